package app.compose.lambda

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.compose.Composer
import app.compose.composer
import app.compose.content
import app.compose.emit

/** Boxes. */
object Boxes {
    /** Draws [content] with the box's scope in a box over [modifier]. */
    @JvmStatic
    fun Box(modifier: Modifier, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        composer.emit { Box(modifier) { content(this, composer(), 0) } }

    /** Draws [content] with the box's scope in a box over [modifier] (the first argument is its kind). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Box(kind: Any, modifier: Modifier, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        Box(modifier, content, composer, changed)

    /** Draws [content] in a box over [modifier] (the first argument is its kind). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Box(kind: Any, modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composer.emit { Box(modifier) { composer().content(content, 0) } }

    /** Draws [content] in a box over [modifier] (the first argument is the slot's value). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Box(value: Any, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.emit { Box(modifier) { content.invoke(composer(), 0) } }
}

/** Columns. */
object Columns {
    /** Draws [content] with the column's [scope]. */
    @JvmStatic
    fun ColumnContent(scope: ColumnScope, content: ComposableLambda, composer: Composer, changed: Int) =
        content.invoke(scope, composer, changed)

    /** Draws [content] in a column over [modifier]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Column(modifier: Modifier, scope: ColumnScope, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.emit { Column(modifier) { content.invoke(this, composer(), 0) } }
}

/** Drawings. */
object Drawings {
    /** The texts of [items] one under the other (the first argument is their kind). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TextList(kind: Any, items: List<*>, composer: Composer, changed: Int) =
        composer.emit { Column { items.forEach { Text(it.toString()) } } }

    /** A canvas over [modifier] that [onDraw] draws. */
    @JvmStatic
    fun Canvas(modifier: Modifier, onDraw: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.emit { Canvas(modifier) { onDraw(this) } }
}

/** Text styles. */
object Texts {
    /** Draws [content] with [style] as the text style. */
    @JvmStatic
    fun ProvideTextStyle(style: TextStyle, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composer.emit { ProvideTextStyle(style) { composer().content(content, 0) } }
}
