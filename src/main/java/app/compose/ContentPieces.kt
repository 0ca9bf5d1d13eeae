package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import app.compose.lambda.ComposableLambda
import app.ui2.ChildContentRecomposer
import app.ui2.ContentState

/** Content pieces of the compiled-form code. */
object ContentPieces {
    /** A circle of [radius] at the centre of the cache's drawing area. */
    @JvmStatic
    fun circlePath(scope: CacheDrawScope, radius: Float): Path =
        Path().apply { addOval(Rect(scope.size.center, radius)) }

    /** A box over [modifier] that runs [onAction] when tapped, if [enabled]. */
    @JvmStatic
    fun ClickableBox(modifier: Modifier, onAction: () -> Any?, enabled: Boolean, composer: Composer, changed: Int) =
        composer.emit { Box(modifier.clickable(enabled = enabled) { onAction() }) }

    /**
     * The content of [state]: a box over [contentModifier] in the packed colour [color], clipped to [shape] when
     * [clipToShape], shown while the state is open.
     */
    @JvmStatic
    fun StateContent(state: ContentState, enabled: Boolean, shape: Shape, clipToShape: Boolean, color: Long, contentModifier: Modifier,
        composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1160434409)
        // Read inside this restart group, so a change to the open flag restarts only this piece.
        val open = state.open.value
        c.emit {
            // Nothing is drawn while closed, but the group stays, so a later change can still
            // restart it.
            if (open) Box((if (clipToShape) contentModifier.clip(shape) else contentModifier).background(Color(color.toULong()), shape))
        }
        // The restart lambda carries the same arguments and flags, so a redraw rebuilds this piece
        // with the values it had.
        c.endRestartGroup(ChildContentRecomposer(state, enabled, shape, clipToShape, color, contentModifier, changed))
    }

    /** Draws [content] (the other arguments are its placement, as given). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PlacedContent(first: Any?, alignment: Any?, content: ComposableLambda, composer: Composer, changed: Int) =
        content.invoke(composer, changed)
}
