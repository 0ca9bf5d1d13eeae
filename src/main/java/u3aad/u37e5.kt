package u3aad

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import app.compose.Composer
import app.compose.composer
import app.compose.content
import app.compose.emit

/** Boxes. */
object u37e5 {
    /** Draws [content] in a box over [modifier] (the first argument is its kind). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun К(kind: Any, modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composer.emit { Box(modifier) { composer().content(content, 0) } }
}
