package app.callbacks

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.board.transformPosition

/** The position in the root of the point [packed] of this element (x, y packed as an Offset). */
fun LayoutCoordinates.readLong(packed: Long): Long = transformPosition(packed)

/** The element's size, width in the high half and height in the low. */
fun LayoutCoordinates.bounds(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

/** [pixels] in dp. */
fun Density.widthAt(pixels: Int): Float = with(this) { pixels.toDp() }.value
