package u38fe

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.compose.Composer
import app.compose.emit

/** Drawings. */
object u475 {
    /** The texts of [items] one under the other (the first argument is their kind). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun 㝋(kind: Any, items: List<*>, composer: Composer, changed: Int) =
        composer.emit { Column { items.forEach { Text(it.toString()) } } }

    /** A canvas over [modifier] that [onDraw] draws. */
    @JvmStatic
    fun К(modifier: Modifier, onDraw: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.emit { Canvas(modifier) { onDraw(this) } }
}
