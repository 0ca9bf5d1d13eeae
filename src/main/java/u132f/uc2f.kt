package u132f

import app.compose.Composer

/** Something that draws a value. */
fun interface uc2f {
    fun ᮙ(value: Any?, composer: Composer, changed: Int)
}
