package u3ae4

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb

/** A colour filter. */
typealias u4c9 = ColorFilter

/** The colour filter [filter], which tints with the packed colour [color] in blend mode [mode]. */
@Suppress("UNUSED_PARAMETER")
fun u4c9(color: Long, mode: Int, filter: android.graphics.ColorFilter): ColorFilter = filter.asComposeColorFilter()

/** Blend-mode colour filters (API 29 and up). */
object u1fa7 {
    @JvmField
    val ᮙ = Filters

    object Filters {
        /** A filter tinting with the packed colour [color]; mode 5 is source-in. */
        fun ᮙ(color: Long, mode: Int): android.graphics.ColorFilter =
            BlendModeColorFilter(u2c0c.㨎(color), if (mode == 5) BlendMode.SRC_IN else BlendMode.SRC_OVER)
    }
}

/** Colour conversions. */
object u2c0c {
    /** The packed colour [color] as an ARGB int. */
    @JvmStatic
    fun 㨎(color: Long): Int = Color(color.toULong()).toArgb()

    /** The Porter-Duff mode of blend mode [mode]; 5 is source-in. */
    @JvmStatic
    fun 㙏(mode: Int): PorterDuff.Mode = if (mode == 5) PorterDuff.Mode.SRC_IN else PorterDuff.Mode.SRC_OVER
}
