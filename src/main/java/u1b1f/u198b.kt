package u1b1f

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import app.compose.Composer
import app.compose.composer
import app.compose.emit
import app.compose.lambda.ComposableLambda

/** Columns. */
object u198b {
    /** Draws [content] with the column's [scope]. */
    @JvmStatic
    fun К(scope: ColumnScope, content: ComposableLambda, composer: Composer, changed: Int) =
        content.invoke(scope, composer, changed)

    /** Draws [content] in a column over [modifier]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun 㰢(modifier: Modifier, scope: ColumnScope, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.emit { Column(modifier) { content.invoke(this, composer(), 0) } }
}
