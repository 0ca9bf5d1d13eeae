package u343e

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Path drawing. */
object u113e {
    /** Fills [path] through [colorFilter]. */
    @JvmStatic
    fun ᢵ(scope: DrawScope, path: Path, colorFilter: ColorFilter) = scope.drawPath(path, Color.Black, colorFilter = colorFilter)
}
