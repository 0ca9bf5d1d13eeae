package u356a

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import app.compose.Composer
import app.compose.composer
import app.compose.emit

/** Boxes. */
object u1f2e {
    /** Draws [content] with the box's scope in a box over [modifier]. */
    @JvmStatic
    fun 㰢(modifier: Modifier, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        composer.emit { Box(modifier) { content(this, composer(), 0) } }

    /** Draws [content] with the box's scope in a box over [modifier] (the first argument is its kind). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ᳮ(kind: Any, modifier: Modifier, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        㰢(modifier, content, composer, changed)
}
