package app.color

import androidx.compose.ui.graphics.Color

/** Text colours, as packed colour values. */
object ColorPalette {
    /**
     * Color.value is a packed ULong, and toLong keeps the same bits.
     */
    @JvmField
    val textColor: Long = Color(0xFFE6E1E5).value.toLong()
}
