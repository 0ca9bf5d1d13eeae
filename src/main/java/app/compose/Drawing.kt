package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Drawing helpers of the compiled-form code. */
object Drawing {
    /** Fills [path] through [colorFilter]. */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, colorFilter: ColorFilter) = scope.drawPath(path, Color.Black, colorFilter = colorFilter)

    /** Draws what [block] builds once per size and state. */
    @JvmStatic
    fun drawWithCache(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.drawWithCache { block(this) as DrawResult }
}
