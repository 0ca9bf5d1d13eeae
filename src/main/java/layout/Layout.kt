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
    /**
     * Children are packed at the top, with no space between them.
     */
    @JvmField
    val Top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
}

/** Column measure policies. */
object ColumnAlignment {
    /**
     * Children are placed down the column by [arrangement] and across it by [alignment].
     */
    @JvmStatic
    fun columnMeasurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal,
        composer: Composer, changed: Int,
    ): MeasurePolicy = RuntimeAccess.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Measure policies of the dialogs' outer layout. */
object RowAlignment {
    /**
     * The policy of the dialogs' outer layout: its children stacked from the top, each at the side that its
     * alignment modifier gives (a dialog's surface, then its button below it).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rowMeasurePolicy(alignment: Alignment.Vertical, propagateMinConstraints: Boolean): MeasurePolicy =
        RuntimeAccess.defaultColumnMeasurePolicy()
}

/** Spacers. */
object Spacing {
    /**
     * Emits one Spacer. Without a size modifier it takes no room.
     */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composer.emit { Spacer(modifier) }
}
