package draw

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Clipping. */
object Clipping {
    /**
     * Clips the modifier's drawing to [shape], so nothing is drawn outside the shape's outline.
     */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** A [width] dp border drawn with [brush] around [shape]. */
fun borderElement(width: Int, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)
