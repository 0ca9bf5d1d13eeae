package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/** Draw modifiers. */
object u1f2e {
    /** Draws what [block] builds once per size and state (drawWithCache). */
    @JvmStatic
    fun К(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.drawWithCache { block(this) as DrawResult }
}
