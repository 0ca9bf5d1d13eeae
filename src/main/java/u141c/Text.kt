package u141c

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.ui.text.TextStyle
import app.compose.Composer
import app.compose.composer
import app.compose.content
import app.compose.emit

/** Text styles. */
object u2c64 {
    /** Draws [content] with [style] as the text style. */
    @JvmStatic
    fun ᮙ(style: TextStyle, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composer.emit { ProvideTextStyle(style) { composer().content(content, 0) } }
}
