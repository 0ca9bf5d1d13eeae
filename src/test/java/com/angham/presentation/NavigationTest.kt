/*
 * Drives the app's navigation in Robolectric on a 400x900dp screen. Each test hosts the graph
 * through showGraph, clicks through the screens and reads the current route after the UI goes
 * idle. The view model gets an in-memory Room database and a repository returning one Bitcoin
 * entry, so the coin screens have data. Two tests use MainActivity and its launcher instead, and
 * both stop at a route that is empty or unknown.
 */
package com.angham.presentation

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import api.RepositoryContract
import app.ads.NavigationHandler
import app.assets.CoinListViewModel
import app.bootstrap.MainActivityLauncher
import app.callbacks.MultiLambda
import com.angham.abstraction.AssetsItem
import com.angham.apilibrary.repository.database.AssetsDatabase
import com.angham.Screenshots.captureToImageRobolectric
import com.angham.navController
import holders.Holder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import repository.Wrapper
import screens.ScreenContents

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h900dp")
class NavigationTest {
    /**
     * A blank host activity, since MainActivity cannot start (see the first test) and setContent
     * must install the graph by hand.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries lets the DAO run on the test thread. The database is closed after
     * each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AssetsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Lazy because rule.activity only exists once the rule is running inside a test.
     */
    private val nav by lazy { navController(rule.activity) }

    @After
    fun close() {
        db.close()
        // Clears any Koin context so the next test does not find one already started.
        stopKoin()
    }

    /** The app's graph as MainActivity builds it, less the argument destination whose route is hidden. */
    private fun showGraph(route: String) {
        val coins = listOf(AssetsItem("BTC", "Bitcoin", 60000.0, null))
        val vm = CoinListViewModel(Wrapper(db.assetsDao(), object : RepositoryContract {
            override suspend fun getAssets() = coins
        }), app)
        rule.setContent {
            AppSurface {
                CompositionLocalProvider(ScreenContents.LocalNavController provides nav) {
                    NavHost(nav, "home") {
                        // Building that destination throws. runCatching keeps the rest of the
                        // graph building, and the assert pins the exact reason.
                        val hidden = runCatching { NavigationHandler(nav, 1).invoke(this) }.exceptionOrNull()
                        assertEquals("Cannot have an empty route", hidden?.message)
                        MultiLambda(vm, Holder(), nav, 2).invoke(this)
                    }
                }
            }
        }
        // runOnIdle waits until NavHost has set the graph before navigating. Home is the start, so
        // navigating there would stack a second home.
        rule.runOnIdle { if (route != "home") nav.navigate(route) }
    }

    private fun route() = rule.runOnIdle { nav.currentDestination?.route }

    @Test
    fun theStartFailsAtTheHiddenRouteOfTheLevelDestination() {
        // The real activity fails on the same empty route, which is why the other tests build the
        // graph themselves.
        val failure = assertThrows(IllegalArgumentException::class.java) { ActivityScenario.launch(MainActivity::class.java) }
        assertEquals("Cannot have an empty route", failure.message)
    }

    @Test
    fun homeLeadsToTheNameEntryTheOptionsTheLevelsAndTheCoins() {
        showGraph("home")
        listOf("Angham", "Play", "Crypto").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        val play = rule.onNodeWithText("Play").captureToImageRobolectric().asAndroidBitmap()
        val pixels = (0 until play.width).flatMap { x -> (0 until play.height).map { y -> play.getPixel(x, y) } }
        val label = Color(theme.ColorPalette.primary.toULong())
        // The colour covering the most pixels is taken as the button's background.
        val button = Color(pixels.groupingBy { it }.eachCount().maxBy { it.value }.key)
        assertTrue("the Play label is drawn", label.toArgb() in pixels)
        // Luminance plus 0.05 for each colour, lighter over darker, is the WCAG contrast ratio.
        // For white on black it is 1.05 / 0.05 = 21, and 3 is the floor checked here.
        val (lighter, darker) = listOf(label, button).map { it.luminance() + 0.05f }.sortedDescending()
        assertTrue("the Play label reads on its button", lighter / darker >= 3f)
        // Each destination is popped before the next click, so every tap starts from home again.
        rule.onNodeWithText("Enter your name").performClick()
        assertEquals("name", route())
        rule.runOnIdle { nav.popBackStack() }
        rule.onNodeWithText("Options").performClick()
        assertEquals("options", route())
        rule.runOnIdle { nav.popBackStack() }
        rule.onNodeWithText("Play").performClick()
        assertEquals("levels/list", route())
        rule.runOnIdle { nav.popBackStack() }
        rule.onNodeWithText("Crypto").performClick()
        assertEquals("coins/list", route())
    }

    @Test
    fun theOptionsOpenTheirScreens() {
        showGraph("options")
        val buttons = rule.onAllNodes(hasClickAction())
        // Clickable nodes are indexed in semantics order. The indices below rely on that order: 2
        // opens tap_to_close, 3 opens the dialog, and 1 goes home.
        assertEquals("back, home and three screens", 5, buttons.fetchSemanticsNodes().size)
        buttons[2].performClick()
        assertEquals("tap_to_close", route())
        rule.runOnIdle { nav.popBackStack() }
        rule.onAllNodes(hasClickAction())[3].performClick()
        assertEquals("options_dialog", route())
        // Queried again because the dialog's options now come first among the clickable nodes.
        rule.onAllNodes(hasClickAction())[0].performClick()
        assertEquals("the dialog's first option opens the levels", "levels/list", route())
        rule.runOnIdle { nav.navigate("options") }
        rule.onAllNodes(hasClickAction())[1].performClick()
        assertEquals("home", route())
    }

    @Test
    fun aTapOnTheTapToCloseScreenClosesTheActivity() {
        showGraph("tap_to_close")
        rule.onNodeWithText("Tap to close").assertIsDisplayed()
        // A tap in the middle of the root is enough. The check runs on idle, after the click
        // handler has run.
        rule.onRoot().performTouchInput { click(center) }
        rule.runOnIdle { assertTrue(rule.activity.isFinishing) }
    }

    @Test
    fun theBarOpensTopLevelDestinationsAndTheBoardGoesBack() {
        showGraph("bar")
        rule.onNodeWithText("Top 6").performClick()
        assertEquals("board", route())
        // mapNotNull drops entries whose destination has no route. The bar is gone from the stack,
        // which was popped up to home before board was added.
        assertEquals("popped up to the start", listOf("home", "board"),
            rule.runOnIdle { nav.currentBackStack.value.mapNotNull { it.destination.route } })
        rule.onAllNodes(hasClickAction())[0].performClick()
        assertEquals("home", route())
    }

    @Test
    fun theCoinScreensShowTheCoinsAndTheRefreshDialog() {
        showGraph("coins/list")
        rule.onNodeWithText("Coins").assertIsDisplayed()
        // The list loads through the view model, so the test waits up to 5000 ms for the Bitcoin
        // row.
        rule.waitUntil(5000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Bitcoin")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Refresh").performClick()
        // Index 1 is the second Refresh node, the one the dialog adds. Afterwards no Close text
        // remains.
        rule.onAllNodes(androidx.compose.ui.test.hasText("Refresh"))[1].performClick()
        rule.onAllNodes(androidx.compose.ui.test.hasText("Close")).assertCountEquals(0)
        rule.onNodeWithText("All coins").performClick()
        assertEquals("coins/rows", route())
        rule.onNodeWithText("Bitcoin").assertIsDisplayed()
    }

    @Test
    fun aLevelOfTheListStopsAtTheHiddenRoutePrefix() {
        showGraph("levels/list")
        rule.onNodeWithText("Level 9").assertIsDisplayed()
        // What a level's click runs: the route's prefix is hidden, so its decoding loop reads an empty array.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { NavigationHandler(nav, 0).invoke(1) }
    }

    @Test
    fun startAgainResetsTheCountAndStopsAtItsHiddenRoute() {
        // Only created, not launched through ActivityScenario, which the first test shows fails.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // A non-zero count makes the reset to 0 visible.
        activity.ben.setIntValue(3)
        val controller = navController(activity).apply {
            // A graph holding only home, so the launcher's navigation finds no destination for its
            // route.
            graph = createGraph("home") { composable("home") { } }
        }
        val launcher = MainActivityLauncher(activity, controller, activity)
        val failure = assertThrows(IllegalArgumentException::class.java) { launcher.invoke() }
        assertTrue("its route is hidden: ${failure.message}", failure.message!!.contains("cannot be found"))
        // The reset has taken effect even though invoke threw.
        assertEquals(0, activity.ben.count.intValue)
    }
}
