package theme

import androidx.compose.ui.graphics.Color

/** The theme's colours, as packed colour values. */
object ColorPalette {
    /**
     * Color.value is the packed ULong. toLong keeps the same bits for callers that take a Long.
     */
    @JvmField
    val primary: Long = Color(0xFF6650A4).value.toLong()
}
