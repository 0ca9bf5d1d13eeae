package com.angham

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import com.angham.presentation.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * "Start the app" without a device: launches MainActivity in Robolectric, optionally clicks
 * -Dclick=<button text> (-Dclicks=N times), prints what is on screen and saves a screenshot; when the start
 * fails, prints the failure and where the app's code raised it.
 * Not picked up by the normal test run (name does not end in Test); run it with
 *   mvn -B -q test -Dtest=AppLauncher [-Dclick=TEXT -Dclicks=N] [-Dlaunch.shot=launch.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun launch() {
        try {
            ActivityScenario.launch(MainActivity::class.java)
            // This wait is inside the try, so failures during the first composition are reported
            // as well.
            rule.waitForIdle()
        } catch (failure: Throwable) {
            println("=== ${MainActivity::class.java.name} failed to start: $failure ===")
            // Only frames from app and com.angham classes are kept, at most six, so the report
            // points at the app's code.
            failure.stackTrace.filter { it.className.startsWith("app.") || it.className.startsWith("com.angham") }
                .take(6).forEach { println("  at $it") }
            // The failure is printed and the run ends normally, so the printed report is the
            // result.
            return
        }
        val clickText = System.getProperty("click", "")
        // With no click property nothing is clicked. A clicks value that is not a number throws.
        repeat(if (clickText.isEmpty()) 0 else System.getProperty("clicks", "1").toInt()) {
            // The first node showing the text is clicked, and the run fails when no node shows it.
            rule.onAllNodesWithText(clickText)[0].performClick()
        }
        rule.waitForIdle()
        // Every node under the root is read, and a node's text parts are joined with spaces.
        val texts = rule.onAllNodes(hasAnyAncestor(isRoot())).fetchSemanticsNodes()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
        println("=== ${MainActivity::class.java.name} is showing ===")
        texts.forEach { println("  | $it") }
        println("=== semantics tree ===")
        println(rule.onRoot().printToString())
        val shot = File(System.getProperty("launch.shot", "target/launch.png"))
        Screenshots.capture(rule, shot)
        println("=== screenshot: ${shot.absolutePath} ===")
    }
}
