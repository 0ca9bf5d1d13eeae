/*
 * Paints a ripple-style indication over its content. addRipple and removeRipple add and remove
 * press positions in a snapshot state list, and drawIndication paints one circle per stored
 * position. updateStateLayer animates a separate state-layer alpha in a coroutine launched in the
 * caller's scope. The colour state is read on every draw, and the alpha state on every draw and
 * every state-layer update. When bounded, all of it is clipped to the element's own size.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.ui.compose

import android.view.ViewGroup
import androidx.compose.animation.core.tween
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.hypot

/**
 * Draws a ripple indication in [view]: a circle from each press, and a state layer while the element is hovered
 * or focused, both in the colour and alpha of the states given.
 */

class ChartHolder(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<ColorPalette>,
    private val alpha: State<RippleAlpha>,
    @Suppress("UNUSED_PARAMETER") view: ViewGroup,
) : IndicationInstance, AnimationOwner {
    /**
     * Holds positions, not press objects, so two presses at the same offset are two entries, and
     * each removal takes out one entry equal to the given position.
     */
    private val presses = mutableStateListOf<Offset>()
    /**
     * Starts at 0, so no state layer is drawn until a hover or focus sets a target.
     */
    private val stateLayer = FloatAnimation(0f)

    override fun getAnimatable(): Any = stateLayer

    fun addRipple(press: PressInteraction.Press, scope: CoroutineScope) {
        presses += press.pressPosition
    }

    fun removeRipple(press: PressInteraction.Press) {
        presses -= press.pressPosition
    }

    /** Shows the state layer while [interaction] holds (hover or focus), and hides it when it ends. */
    fun updateStateLayer(interaction: Interaction, scope: CoroutineScope) {
        // Hover enter picks the hovered alpha and focus picks the focused alpha. Any other
        // interaction, such as hover exit, unfocus or a press, gives null, which resets the layer.
        // The alpha is read here, so a later change to the alpha state does not alter a run
        // already started.
        val target = when (interaction) {
            is HoverInteraction.Enter -> alpha.value.hoveredAlpha
            is FocusInteraction.Focus -> alpha.value.focusedAlpha
            else -> null
        }
        scope.launch {
            // A non-null target runs an animation toward that alpha. Null runs the reset task with
            // a 150 ms tween instead.
            if (target != null) AnimateFloatTask(this@ChartHolder, target, tween(15)).run(this)
            else ResetFloatTask(this@ChartHolder, tween(150)).run(this)
        }
    }

    override fun ContentDrawScope.drawIndication() {
        // Content is drawn first so the layer and circles lie on top of it.
        drawContent()
        val tint = color.value.value
        // An unspecified radius becomes half the diagonal. For a 300×400 px element, hypot gives
        // 500, so the radius is 250 px and a circle centred in the middle reaches every corner.
        val radiusPx = if (radius == Dp.Unspecified) hypot(size.width, size.height) / 2 else radius.toPx()
        // The state layer is drawn only while its animated alpha is above 0, and the press circles
        // are then drawn over it.
        val draw = {
            val layer = stateLayer.animatable.value
            if (layer > 0f) drawRect(tint.copy(alpha = layer))
            presses.forEach { drawCircle(tint.copy(alpha = alpha.value.pressedAlpha), radiusPx, it) }
        }
        // clipRect with no arguments clips to the draw scope's size, so bounded ripples never
        // spill past the element.
        if (bounded) clipRect { draw() } else draw()
    }
}
