package app.compose

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb

/** Colour filters and colour conversions of the compiled-form code. */
object ColorFilters {
    /** The colour filter [filter], which tints with the packed colour [color] in blend mode [mode]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun tint(color: Long, mode: Int, filter: android.graphics.ColorFilter): ColorFilter = filter.asComposeColorFilter()

    /** A blend-mode filter (API 29 and up) tinting with the packed colour [color]; mode 5 is source-in. */
    @JvmStatic
    fun blendModeColorFilter(color: Long, mode: Int): android.graphics.ColorFilter =
        BlendModeColorFilter(toArgb(color), if (mode == 5) BlendMode.SRC_IN else BlendMode.SRC_OVER)

    /** The packed colour [color] as an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The Porter-Duff mode of blend mode [mode]; 5 is source-in. */
    @JvmStatic
    fun toPorterDuffMode(mode: Int): PorterDuff.Mode = if (mode == 5) PorterDuff.Mode.SRC_IN else PorterDuff.Mode.SRC_OVER
}
