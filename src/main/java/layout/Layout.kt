package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.RuntimeAccess
import app.compose.emit
import runtime.Composer

/** Vertical arrangements. */
object Arrangement {
    @JvmField
    val Top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
}

/** Column measure policies. */
object ColumnAlignment {
    @JvmStatic
    fun columnMeasurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal,
        composer: Composer, changed: Int,
    ): MeasurePolicy = RuntimeAccess.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Measure policies of a box in a row. */
object RowAlignment {
    /** A box's policy: its children sit at the start, at [alignment] vertically. */
    @JvmStatic
    fun rowMeasurePolicy(alignment: Alignment.Vertical, propagateMinConstraints: Boolean): MeasurePolicy =
        RuntimeAccess.boxMeasurePolicy(when (alignment) {
            Alignment.Top -> Alignment.TopStart
            Alignment.Bottom -> Alignment.BottomStart
            else -> Alignment.CenterStart
        }, propagateMinConstraints)
}

/** Spacers. */
object Spacing {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composer.emit { Spacer(modifier) }
}
