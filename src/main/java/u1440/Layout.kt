package u1440

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.Composer
import app.compose.RuntimeAccess

/** Horizontal arrangements. */
object u161c {
    @JvmField
    val К: Arrangement.Horizontal = Arrangement.Start
    @JvmField
    val ᮙ: Arrangement.Horizontal = Arrangement.End
}

/** Row measure policies. */
object u140f {
    @JvmStatic
    fun ᮙ(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int):
        MeasurePolicy = RuntimeAccess.rowMeasurePolicy(arrangement, alignment, composer, changed)
}
