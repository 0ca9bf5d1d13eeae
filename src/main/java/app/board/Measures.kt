package app.board

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The number of pixels in a dp. */
fun Density.density(): Float = density

/** [value] dp in pixels. */
fun Density.toPx(value: Float): Float = value.dp.toPx()

/** [value] dp in pixels. */
fun Density.toPx(value: Int): Float = value.dp.toPx()

/** The position in the root of the point [packed] of this element (x, y packed as an Offset). */
fun LayoutCoordinates.transformPosition(packed: Long): Long =
    localToRoot(Offset(values.LongValue.getX(packed), values.LongValue.getY(packed))).let {
        // Packed back the same way. For example, point (10, 20) of an unscaled element placed at
        // (100, 0) in the root gives (110, 20).
        values.LongValue.of(it).packedValue
    }
