/*
 * Wraps a modifier in a border drawn by Widgets.border.
 */
package ads

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Borders. */
object AdCoroutines {
    /**
     * The integer width is passed on as a float.
     */
    @JvmStatic
    fun withBorder(modifier: Modifier, width: Int, color: Long, shape: Shape): Modifier =
        widgets.Widgets.border(modifier, width.toFloat(), color, shape)
}
