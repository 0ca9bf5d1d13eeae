package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers. */
object u1bba {
    /** A square [size] dp. */
    @JvmStatic
    fun γ(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
