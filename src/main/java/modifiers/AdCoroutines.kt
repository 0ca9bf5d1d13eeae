/*
 * Adds a border of the given width, packed colour and shape to a modifier, through
 * widgets.Widgets.border.
 */
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Borders. */
object AdCoroutines {
    @JvmStatic
    fun surface(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        widgets.Widgets.border(modifier, width, color, shape)
}
