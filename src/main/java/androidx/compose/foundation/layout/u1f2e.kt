package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding and proportion modifiers. */
object u1f2e {
    /** Square: as high as it is wide. */
    @JvmStatic
    fun К(modifier: Modifier): Modifier = modifier.aspectRatio(1f)

    /** Padding in dp on each side; bit n of [mask] marks side n (start, top, end, bottom) as not given. */
    @JvmStatic
    fun 㯭(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp)

    @JvmStatic
    fun 㯭(modifier: Modifier, start: Float, top: Int, end: Float, bottom: Float, mask: Int): Modifier =
        㯭(modifier, start, top.toFloat(), end, bottom, mask)

    /** [all] dp of padding on each side. */
    @JvmStatic
    fun γ(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
