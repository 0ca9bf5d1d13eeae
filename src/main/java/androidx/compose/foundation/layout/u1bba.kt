package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers. */
object u1bba {
    /** A square [size] dp. */
    @JvmStatic
    fun γ(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** [height] dp high. */
    @JvmStatic
    fun 㑶(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** [width] dp wide. */
    @JvmStatic
    fun 㯭(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** The whole of the incoming maximum width. */
    @JvmField
    val Η: Modifier = Modifier.fillMaxWidth()

    /** [fraction] of the incoming maximum width. */
    @JvmStatic
    fun Η(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Offset by [x] and [y] dp; bits 2 and 3 of [mask] mark the width and height as not given. */
    @JvmStatic
    fun ᳮ(modifier: Modifier, x: Float, y: Float, width: Float, height: Float, mask: Int): Modifier =
        modifier.sizeIn(x.dp, y.dp,
            if (mask and 4 != 0) androidx.compose.ui.unit.Dp.Unspecified else width.dp,
            if (mask and 8 != 0) androidx.compose.ui.unit.Dp.Unspecified else height.dp)
}
