package style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.errors.ErrorHandler

/** A text style aligned by the number [textAlign]; the other values are the defaults. */
@Suppress("UNUSED_PARAMETER")
fun TextAppearance(
    color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
    default: Int,
) = TextStyle(textAlign = ErrorHandler(textAlign).textAlign)
