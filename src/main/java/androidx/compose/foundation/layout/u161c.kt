package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.RuntimeAccess

/** The scope of a box's children. */
object u161c {
    @JvmField
    val ᮙ = BoxChildren

    object BoxChildren {
        /** Places the child at the vertical centre of the box, at [horizontal]'s side. */
        fun ᮙ(modifier: Modifier, horizontal: Alignment.Horizontal): Modifier = with(RuntimeAccess.boxScope()) {
            modifier.align(when (horizontal) {
                Alignment.Start -> Alignment.CenterStart
                Alignment.End -> Alignment.CenterEnd
                else -> Alignment.Center
            })
        }
    }
}
