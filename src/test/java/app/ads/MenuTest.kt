/*
 * Exercises three areas under Robolectric. The first is a menu that shows three buttons and closes
 * through a state it is handed. The second is a name entry reached by navigation, checked by what
 * it saves to shared preferences. The third is a column of small composables whose redraw, on a
 * content colour change, must not recompose their caller. PieceEnv and Pieces exist only for that
 * last test.
 */
package app.ads

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import app.board.NamedLevel
import app.compose.Draw
import app.compose.composer
import app.coroutines.AdCoroutines
import app.format.StringFormat
import app.icons.IconComponents
import app.images.ImageComponents
import app.resources.ResourceHelper
import app.ui.theme.AppTheme
import com.angham.R
import com.angham.Screenshots.colours
import com.angham.navController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuTest {
    @get:Rule
    val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun theMenuOpensClosesAndRunsItsThreeButtons() {
        // The menu receives both its open flag and this state, so one of its buttons can set it to
        // false; Any? lets it hold that false.
        val menu = mutableStateOf<Any?>(true)
        var firstClicked = false
        rule.setContent {
            // MenuContent is rebuilt from menu.value on each composition, so writing false redraws
            // it closed.
            Draw(1, MenuContent(menu.value == true, app.functions.Action { firstClicked = true }, context, menu))
        }
        val buttons = rule.onAllNodes(hasClickAction())
        assertEquals(3, buttons.fetchSemanticsNodes().size)
        // The clicks follow a set order. Button 0 runs the given action and button 2 starts a
        // chooser intent, which Robolectric records on the application context. Button 1 goes last
        // because it closes the menu and removes the others.
        buttons[0].performClick()
        assertTrue(firstClicked)
        buttons[2].performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(context).nextStartedActivity.action)
        buttons[1].performClick()
        // Waiting lets the state write recompose before the closed state is checked.
        rule.waitForIdle()
        assertEquals(false, menu.value)
        assertEquals("closed, the menu is its image alone", 0, rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().size)
    }

    @Test
    fun theNameEntrySavesTwoValuesAndGoesBack() {
        val nav = navController(context)
        rule.setContent {
            NavHost(nav, "home") {
                composable("home") { androidx.compose.material3.Text("home") }
                composable("name") { StringFormat.interstitial(nav) }
            }
        }
        // Navigation runs after the host has composed with "home" as its start destination.
        rule.runOnIdle { nav.navigate("name") }
        rule.onNodeWithText("Your name").assertIsDisplayed()
        // Types the name into the first text field on the screen.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("Ann")
        val letters = rule.onAllNodes(hasClickAction())
        // The third clickable node is a letter; its value is saved after the name.
        letters[2].performClick()
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("home").assertIsDisplayed()
        // The file name and both keys are hidden strings, so both values land under one empty key.
        val hidden = util.ByteUtils.decode(byteArrayOf(), byteArrayOf())
        // Reading back the one key shows which write came last.
        val saved = context.getSharedPreferences(hidden, 0).getString(hidden, null)
        // A length of 1 means a single letter was kept rather than the three-character name.
        assertEquals("the second value (the letter) overwrites the name", 1, saved!!.length)
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun eachSmallComposableRedrawsThroughItsRestartLambda() {
        // This colour is provided through LocalContentColor, so changing it invalidates only the
        // composables that read that local.
        var color by mutableStateOf(Color.Black)
        var parentCompositions = 0
        // Each composition of Pieces bumps parentCompositions through SideEffect.
        val env = PieceEnv(navController(context)) { parentCompositions++ }
        rule.setContent { CompositionLocalProvider(LocalContentColor provides color) { Pieces(env) } }
        rule.waitForIdle()
        // Taken after the first composition settles, so only compositions after the colour change
        // are compared.
        val before = parentCompositions
        color = Color(0xFF00E000)
        rule.waitForIdle()
        // An unchanged count means Pieces itself was skipped while the pieces recomposed on their
        // own.
        assertEquals("only the pieces redraw, through their restart lambdas", before, parentCompositions)
        val green = Color(0xFF00E000).toArgb()
        val clickables = rule.onAllNodes(hasClickAction())
        val count = clickables.fetchSemanticsNodes().size
        // Twelve clickable nodes are expected from the column, each checked for the new green.
        assertEquals(12, count)
        for (i in 0 until count) assertTrue("piece $i redrawn green", green in clickables[i].colours())
        // The "Ann" label comes from the level image at the end of Pieces and must also turn
        // green.
        assertTrue(green in rule.onNodeWithText("Ann").colours())
    }

}

/** What the pieces draw with, one instance for the whole test so that their caller can skip. */
@androidx.compose.runtime.Immutable
private class PieceEnv(val nav: app.state.ClickState, val onCompose: () -> Unit) {
    /**
     * These are created once with the env, so Pieces receives the same instances on every
     * composition.
     */
    val action = app.functions.Action { }
    val take = app.functions.Consumer<Any?> { }
}

/**
 * Pieces takes only env, which is marked Immutable and passed as one instance, so Compose can skip
 * Pieces when only the provided colour changes.
 */
@androidx.compose.runtime.Composable
private fun Pieces(env: PieceEnv) {
    // SideEffect runs after each successful composition of Pieces, which is how the test counts
    // them.
    SideEffect(env.onCompose)
    val (nav, action, take) = Triple(env.nav, env.action, env.take)
    Column {
        app.components.TextComponents.textButton("text", action, composer(), 0)
        app.components.TextComponents.textComponent(true, "component", nav, action, composer(), 0)
        IconComponents.iconButton("icon", action, composer(), 0)
        IconComponents.iconComponent(true, "icon component", nav, action, composer(), 0)
        app.scaffold.ScaffoldComponents.scaffoldAction("scaffold", action, composer(), 0)
        app.scaffold.ScaffoldComponents.scaffoldComponent(true, "scaffold component", nav, action, composer(), 0)
        ResourceHelper.stringButton("A", take, composer(), 0)
        ResourceHelper.stringDialog("B", take, composer(), 0)
        AdCoroutines.adAction(action, composer(), 0)
        AdCoroutines.contentBlock(true, nav, action, composer(), 0)
        AdCoroutines.actionButton(R.drawable.ic_menu1, action, composer(), 0)
        AppTheme.Wrapper(action, composer(), 0)
        // NamedLevel supplies the "Ann" text whose colour is checked.
        ImageComponents.imageWithLevel(R.drawable.piece_red, NamedLevel("Ann", 600), composer(), 0)
    }
}
