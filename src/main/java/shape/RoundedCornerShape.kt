package shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded shapes. */
object RoundedCornerShape {
    /** Corners of [radius] dp. */
    @JvmStatic
    fun withRadius(radius: Int): Shape = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
}
