package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.util.GeneralUtils

/** A ripple's colour, [Unspecified] for the theme's. */
class ColorPalette(val value: Color) {
    /**
     * Equal by colour alone, so two palettes of one colour count as the same value.
     */
    override fun equals(other: Any?) = other is ColorPalette && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        // This is a Color, not a palette, so compare it with [value].
        val Unspecified = Color.Unspecified
    }
}

/** The colours of ripples: their default colour and their alpha. */
interface RippleColors {
    @Composable
    fun defaultColor(): Color

    @Composable
    fun rippleAlpha(): RippleAlpha
}

/** The ripple colours that apply where none is given: the content colour at Material's alpha. */
object ComposeDefaults {
    val DEFAULT: RippleColors = object : RippleColors {
        @Composable
        override fun defaultColor() = androidx.compose.material.LocalContentColor.current

        @Composable
        override fun rippleAlpha() = RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f)
    }
}

/** The composition locals of ripples. */
object Keys {
    /**
     * Static, so a new value recomposes everything under its provider, not only the readers.
     */
    val rippleTheme = staticCompositionLocalOf { NaturalOrderSupplier() as RippleColors }
}

/** Dimension helpers. */
object FloatValue {
    fun equals(first: Dp, second: Dp): Boolean = first == second
}

/** Hash helpers. */
object ComposeNodeOps {
    fun combineFloatHash(value: Float, acc: Int, multiplier: Int) = GeneralUtils.floatHashStep(value, acc, multiplier)
}

/** An animated float. */
class FloatAnimation(initial: Float) {
    val animatable = Animatable(initial)

    companion object {
        suspend fun animateTo(animation: FloatAnimation, target: Float, spec: AnimationSpec<Float>) {
            // Suspends until the target is reached, and a newer animateTo on the same Animatable
            // cancels this one.
            animation.animatable.animateTo(target, spec)
        }
    }
}

/** What owns an animated float. */
interface AnimationOwner {
    fun getAnimatable(): Any
}

