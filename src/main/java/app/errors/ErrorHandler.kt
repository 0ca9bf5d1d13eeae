package app.errors

import androidx.compose.ui.text.style.TextAlign

/** A text alignment by its number (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
class ErrorHandler(private val value: Int) {
    /**
     * Any number outside 1 to 6, including 0, gives Unspecified, which leaves the alignment to the
     * text style.
     */
    val textAlign: TextAlign
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}
