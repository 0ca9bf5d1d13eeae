package app.input

import androidx.compose.ui.text.font.FontWeight

/** The font weight of input titles. */
object InputDefaults {
    /**
     * Medium weight, the same for every input title.
     */
    @JvmField
    val defaultColors: FontWeight = FontWeight.Medium
}
