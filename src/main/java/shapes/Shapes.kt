package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** Shapes. */
object Shapes {
    /** Corners rounded by [percent] percent of the shorter side. */
    @JvmStatic
    fun rounded(percent: Int): Shape = RoundedCornerShape(percent)
}
