package alignment

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.RuntimeAccess

/** Measure policies. */
object RowAlignment {
    /** A box's policy: its children sit at [alignment]. */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        RuntimeAccess.boxMeasurePolicy(alignment, propagateMinConstraints)
}
