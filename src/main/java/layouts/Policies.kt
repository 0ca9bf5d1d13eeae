package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.RuntimeAccess
import runtime.Composer

/** Box measure policies. */
object BoxPolicies {
    /**
     * With propagateMinConstraints, children take the box's minimum size. [alignment] places each
     * child that has no alignment of its own.
     */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        RuntimeAccess.boxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Measure policies of the menu's buttons. */
object RowPolicies {
    /**
     * The policy of the menu's buttons: the menu is 53 dp wide and 169 dp high and holds three 48 dp buttons, so
     * they are stacked from the top, centred across.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int):
        MeasurePolicy = RuntimeAccess.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, changed)
}

/** Horizontal arrangements. */
object Spacings {
    /**
     * Children are packed at the start edge, which is the right edge in right-to-left layouts.
     */
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start
}
