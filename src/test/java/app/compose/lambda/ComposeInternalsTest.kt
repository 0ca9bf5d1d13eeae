/*
 * Checks composable-lambda helpers that forward captured arguments and change flags into a
 * ComposableLambda. It also checks the ripple indication's equality and its need for a parent
 * view, and the tint modifier's drawing. The restart test records what each lambda receives and
 * compares the flags with updateChangedFlags applied to the passed bits. A lambda's own slot bits
 * are masked out before that comparison. Native graphics mode lets colours() read real pixels.
 */
package app.compose.lambda

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import app.compose.ComposeNodeOps.updateChangedFlags
import app.compose.composer
import app.ui.compose.ChartHolder
import app.ui.compose.ColorPalette
import app.ui.compose.RippleIndication
import app.ui2.ColorValue
import app.ui2.LocalColor
import app.ui2.TintModifierFactory
import com.angham.Screenshots.colours
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Alt's 20 parameters are 17 arguments, the composer and two flag words. Wide has 18 arguments,
 * the composer and two flag words.
 */
private typealias Alt = (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
private typealias Wide = (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeInternalsTest {
    @get:Rule
    val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** The flags of a composable lambda's call less the bits that the lambda itself adds for its own change. */
    private fun own(flags: Any?, slot: Int) = (flags as Int) and (0b111 shl (slot * 3 + 1)).inv()

    @Test
    fun restartLambdasPassTheCapturedArgumentsAndTheirFlags() {
        // This is 0b100 at bit 10 plus 0b010 at bit 13, 4096 + 16384 = 20480. Three bits per slot
        // starting at bit 1 puts these in slots 3 and 4.
        val bits = (0b100 shl 10) or (0b010 shl 13)
        val calls = mutableMapOf<String, List<Any?>>()
        rule.setContent {
            val c = composer()
            // Five captured values arrive in order, followed by the flags with the lambda's own
            // slot 5 masked out.
            RecomposeScopeLambda(ComposableLambda(false, 1, { a: Any?, b: Any?, d: Any?, e: Any?, f: Any?, _: Any?, ch: Any? ->
                calls["five"] = listOf(a, b, d, e, f, own(ch, 5))
            }), 1, 2, 3, 4, 5, bits).invoke(c, 0)
            val alt: Alt = { a, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, q, _, ch, ch1 ->
                calls["alt"] = listOf(a, q, ch, own(ch1, 7))
            }
            // The alt and wide lambdas get a second flag word. Slot 7 and slot 8 of that word are
            // masked respectively.
            ComposeLambdaAltInvoker(ComposableLambda(false, 2, alt),
                1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, bits, bits).invoke(c, 0)
            val wide: Wide = { a, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, r, _, ch, ch1 ->
                calls["wide"] = listOf(a, r, ch, own(ch1, 8))
            }
            ComposeLambdaWideInvoker(ComposableLambda(false, 3, wide),
                1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, bits, bits).invoke(c, 0)
            ComposeCaseLambda(bits, 0, ComposableLambda(false, 4, { a: Any?, _: Any?, ch: Any? ->
                calls["case0"] = listOf(a, own(ch, 1))
            }), "x").invoke(c, 0)
            ComposeCaseLambda(bits, 2, ValueContent { v, _, ch -> calls["case2"] = listOf(v, ch) }, "y").invoke(c, 0)
            ComposeCaseLambda(bits, "z", LazyItemContent { i, k, _, ch -> calls["case3"] = listOf(i, k, ch) }).invoke(c, 0)
            DelegatingComposeLambda(ComposableLambda(false, 5, { a: Any?, b: Any?, _: Any?, ch: Any? ->
                calls["delegating0"] = listOf(a, b, own(ch, 2))
            }), "p", "q", bits, 0).invoke(c, 0)
        }
        rule.waitForIdle()
        // The first flag word is expected as the mapped bits with bit 0 set. The second words of
        // alt and wide are expected without bit 0.
        val mapped = updateChangedFlags(bits) or 1
        assertEquals(listOf(1, 2, 3, 4, 5, mapped), calls["five"])
        assertEquals(listOf(1, 17, mapped, updateChangedFlags(bits)), calls["alt"])
        assertEquals(listOf(1, 18, mapped, updateChangedFlags(bits)), calls["wide"])
        assertEquals(listOf("x", mapped), calls["case0"])
        // Case 2 sets bit 0 before mapping, while case 0 sets it after. Their expected flags can
        // therefore differ.
        assertEquals(listOf("y", updateChangedFlags(bits or 1)), calls["case2"])
        assertEquals("case 3 hands its bits as the index and 0 as the flags", listOf(bits, "z", 0), calls["case3"])
        assertEquals(listOf("p", "q", mapped), calls["delegating0"])
    }

    @Test
    fun theRippleIsEqualByItsValuesAndNeedsAViewInAViewGroup() {
        val color = mutableStateOf(ColorPalette(Color.Red))
        val ripple = RippleIndication(true, 8.dp, color)
        // Equality and hashCode follow all three values.
        assertEquals(ripple, RippleIndication(true, 8.dp, color))
        assertEquals(ripple.hashCode(), RippleIndication(true, 8.dp, color).hashCode())
        assertNotEquals(ripple, RippleIndication(false, 8.dp, color))
        assertNotEquals(ripple, RippleIndication(true, 9.dp, color))
        // A separate state holding an equal palette counts as different.
        assertNotEquals(ripple, RippleIndication(true, 8.dp, mutableStateOf(ColorPalette(Color.Red))))

        // The view has a FrameLayout parent without being in a window. That is enough for the
        // ripple, which hands back a ChartHolder.
        val inGroup = View(context).also { FrameLayout(context).addView(it) }
        var instance: Any? = null
        rule.setContent {
            CompositionLocalProvider(LocalView provides inGroup) {
                @Suppress("DEPRECATION_ERROR")
                instance = (ripple as Indication).rememberUpdatedInstance(MutableInteractionSource())
            }
        }
        rule.waitForIdle()
        assertTrue(instance is ChartHolder)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aDetachedViewHasNoParentForTheRipple() {
        rule.setContent {
            CompositionLocalProvider(LocalView provides View(context)) {
                @Suppress("DEPRECATION_ERROR")
                (RippleIndication(true, 8.dp, mutableStateOf(ColorPalette(Color.Red))) as Indication)
                    .rememberUpdatedInstance(MutableInteractionSource())
            }
        }
        rule.waitForIdle()
    }

    @Test
    fun theTintModifierDrawsItsDotWithAndWithoutMirroring() {
        val tint = Color(0xFF00C000)
        val shown = mutableStateOf(true)
        val mirrored = mutableStateOf(false)
        rule.setContent {
            // The tint travels as the colour's raw value converted to Long.
            CompositionLocalProvider(LocalColor provides ColorValue(tint.value.toLong())) {
                val modifier = TintModifierFactory({ shown.value }, mirrored.value).invoke(Modifier.size(40.dp), composer(), 0)
                Box(modifier as Modifier)
            }
        }
        // The check needs the exact ARGB value among the root's pixels.
        assertTrue(tint.toArgb() in rule.onRoot().colours())
        mirrored.value = true
        rule.waitForIdle()
        assertTrue("mirrored, the dot still shows", tint.toArgb() in rule.onRoot().colours())
        shown.value = false
        mirrored.value = false
        rule.waitForIdle()
        // With shown false the dot's colour is gone from the pixels.
        assertFalse(tint.toArgb() in rule.onRoot().colours())
    }
}
