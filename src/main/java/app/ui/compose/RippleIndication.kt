/*
 * Supplies a Compose Indication that remembers one ChartHolder per interaction source, indication
 * and host ViewGroup. rememberUpdatedInstance takes the color from the State or from the ripple
 * theme, wraps color and alpha in updated states, and finds the enclosing ViewGroup. It then
 * collects interactions into the holder from a LaunchedEffect.
 */
@file:Suppress("DEPRECATION_ERROR") // Indication.rememberUpdatedInstance and IndicationInstance, deprecated in foundation 1.7
package app.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import app.ui.compose.FlowCollectTask
import app.ui.compose.ChartHolder
import app.ui.compose.ColorPalette
import app.ui.compose.Keys
import app.ui.compose.LayoutLibCheck
import app.ui.compose.ComposeNodeOps
import app.ui.compose.FloatValue

class RippleIndication(enabled: Boolean, radius: Dp, color: State<ColorPalette>) : Indication {
    private val enabled: Boolean = enabled
    private val radius: Dp = radius
    private val color: State<ColorPalette> = color

    /**
     * Radius is compared by float value and color by its State object, so indications sharing one
     * State compare equal; this matters because the indication is a remember key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleIndication) return false
        val o = other as RippleIndication
        if (enabled != o.enabled) return false
        if (!FloatValue.equals(radius, o.radius)) return false
        if (color != o.color) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal indications hash alike.
        var result = enabled.hashCode() * 31
        result = ComposeNodeOps.combineFloatHash(radius.value, result, 31)
        return color.hashCode() + result
    }

    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        val rippleTheme = Keys.rippleTheme.current
        val themeColor = color
        // An Unspecified color in the State falls back to the theme's default color.
        val color = if (themeColor.value.value != ColorPalette.Companion.Unspecified) {
            themeColor.value.value
        } else {
            rippleTheme.defaultColor()
        }

        val rippleAlpha = rippleTheme.rippleAlpha()

        // Updated states let the remembered ChartHolder read the latest color and alpha after
        // recomposition without being recreated.
        val colorState = rememberUpdatedState(ColorPalette(color))
        val alphaState = rememberUpdatedState(rippleAlpha)

        // Walk up from the local view to the nearest ViewGroup
        var current: View = LocalView.current
        // Value unused; the read only loads LayoutLibCheck
        LayoutLibCheck.FLAG
        var result: View? = null
        // Climbs parents until it finds a ViewGroup; a view whose parent is not a View, such as a
        // detached one, ends the walk with IllegalArgumentException.
        while (result == null) {
            if (current is ViewGroup) {
                result = current
            } else {
                val parent = current.getParent()
                if (parent is View) {
                    current = parent
                } else {
                    throw IllegalArgumentException("Couldn't find a valid parent for $current. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?")
                }
            }
        }

        val instance = remember(interactionSource, this, result) {
            ChartHolder(enabled, radius, colorState, alphaState, result as ViewGroup)
        }

        // Restarts collection when the holder or the source changes, and cancels it when the
        // composable leaves the composition.
        LaunchedEffect(instance, interactionSource) {
            FlowCollectTask(interactionSource, instance).run(this)
        }

        return instance
    }
}
