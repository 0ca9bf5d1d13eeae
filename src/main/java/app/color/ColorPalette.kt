package app.color

import androidx.compose.ui.graphics.Color

/** Text colours, as packed colour values. */
object ColorPalette {
    @JvmField
    val textColor: Long = Color(0xFF1B1B1F).value.toLong()
}
