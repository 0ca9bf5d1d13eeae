/*
 * Renders composable lambda fields from TextStyles and ChipStyles, plus one lambda built through
 * rememberComposableLambda, then checks their text, pixel colours and redraw. A button's content
 * lambda is chosen by a click counter. Clicking it must swap that content and update a label that
 * reads the counter.
 */
package app.ads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import app.compose.Composer
import app.compose.lambda.rememberComposableLambda
import app.text.BasicText
import com.angham.Screenshots.colours
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Robolectric draw real pixels, which the colour checks read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposableContentTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The style fields are typed as Any, so they are cast to the composable function types before
     * being invoked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun content(lambda: Any) = lambda as @Composable () -> Unit

    /**
     * The button's content needs a RowScope receiver, so its lambda gets this cast instead.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rowContent(lambda: Any) = lambda as @Composable RowScope.() -> Unit

    @Test
    fun piecesDrawThroughTheLambdaWrappersAndRedrawAfterAStateChange() {
        // clicks is snapshot state, so each click invalidates the composition that reads it.
        var clicks by mutableIntStateOf(0)
        rule.setContent {
            Column {
                Row {
                    content(TextStyles.headlineSmall)()
                    content(TextStyles.titleMedium)()
                    content(TextStyles.bodyLarge)()
                    content(TextStyles.labelSmall)()
                }
                content(ChipStyles.chipIcon)()
                Button(onClick = { clicks++ },
                    content = rowContent(if (clicks == 0) TextStyles.displayLarge else TextStyles.displayMedium))
                // count captures clicks at this composition, so the remembered lambda shows
                // "clicked N" for the value read here.
                val count = clicks
                content(rememberComposableLambda(1, { c: Any?, _: Any? ->
                    BasicText.Text("clicked $count", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, c as Composer, 0, 0, 131070)
                }, Composer(currentComposer)))()
            }
        }
        // No literal in this test renders "Your name", so it must come from one of the wrapped
        // lambdas.
        rule.onNodeWithText("Your name").assertIsDisplayed()
        rule.onNodeWithText("clicked 0").assertIsDisplayed()
        val colours = rule.onRoot().colours()
        // icon.toInt() keeps the low 32 bits of each Long literal, matching ARGB ints; 0xFF1E88E5
        // becomes a negative int with the same bits.
        for (icon in listOf(0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF546E7A)) {
            assertTrue("icon colour ${icon.toString(16)} drawn", icon.toInt() in colours)
        }

        // Clicking while clicks is 0 makes the button show displayLarge's content. Afterwards it
        // shows displayMedium's, so "Play" replaces "Crypto" and the label reads "clicked 1".
        rule.onNodeWithText("Crypto").performClick()
        rule.onNodeWithText("Play").assertIsDisplayed()
        rule.onNodeWithText("Crypto").assertDoesNotExist()
        rule.onNodeWithText("clicked 1").assertIsDisplayed()
    }
}
