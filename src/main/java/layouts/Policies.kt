package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.RuntimeAccess
import runtime.Composer

/** Box measure policies. */
object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        RuntimeAccess.boxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Row measure policies. */
object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int):
        MeasurePolicy = RuntimeAccess.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Horizontal arrangements. */
object Spacings {
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start
}
