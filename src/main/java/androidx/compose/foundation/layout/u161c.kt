package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.RuntimeAccess

/** The scope of a column's children. */
object u161c {
    @JvmField
    val ᮙ = ColumnChildren

    object ColumnChildren {
        /** Places the child at [horizontal]'s side of the column. */
        fun ᮙ(modifier: Modifier, horizontal: Alignment.Horizontal): Modifier =
            with(RuntimeAccess.columnScope()) { modifier.align(horizontal) }
    }
}
