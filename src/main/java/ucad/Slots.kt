package ucad

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import app.compose.Composer
import app.compose.composer
import app.compose.emit
import app.compose.lambda.ComposableLambda

/** Something that draws a slot's value. */
fun interface u1cba {
    fun ᮙ(value: Any, composer: Composer, changed: Int)
}

/** Slots. */
object u5e6 {
    /** Draws [content] in a box over [modifier]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ᮙ(value: Any, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.emit { Box(modifier) { content.invoke(composer(), 0) } }
}
