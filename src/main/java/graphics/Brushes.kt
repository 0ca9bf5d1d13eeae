/*
 * Aliases Compose's Brush type and offers packed ARGB colours and the rectangle shape as static
 * members.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Brushes. */
typealias Brush = androidx.compose.ui.graphics.Brush
/**
 * SolidBrush names the same type as Brush, so any brush fits it.
 */
typealias SolidBrush = androidx.compose.ui.graphics.Brush

/** Colours and shapes. */
object GraphicsDefaults {
    /** The colour [argb], packed. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmField
    val rectangle: Shape = RectangleShape
}
