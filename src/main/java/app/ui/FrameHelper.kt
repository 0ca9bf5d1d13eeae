/*
 * Adapts Material's indeterminate CircularProgressIndicator to callers that pass packed colours, a
 * stroke width in dp, a number for the stroke cap and a mask of defaulted arguments counted from
 * modifier at 0. Defaulted arguments take ProgressIndicatorDefaults' values, and given colours
 * unpack with Color(ULong).
 */
package app.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.compose.emit
import app.compose.isDefault
import runtime.Composer

/** Material's progress circle called with an explicit composer, packed colours and a default mask. */
object FrameHelper {
    @JvmStatic
    fun frame(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
        changed: Int, default: Int,
    ) = composer.emit {
        // Stroke cap 0 or defaulted gives the indeterminate default cap, 1 Round, anything else
        // Square; a modifier that is not defaulted must be non-null.
        CircularProgressIndicator(
            modifier = if (isDefault(default, 0)) Modifier else modifier!!,
            color = if (isDefault(default, 1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth = if (isDefault(default, 2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (isDefault(default, 3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor
            else Color(trackColor.toULong()),
            strokeCap = if (isDefault(default, 4) || strokeCap == 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            else if (strokeCap == 1) StrokeCap.Round else StrokeCap.Square,
        )
    }
}

/** Spacers (layout.Spacing). */
typealias Spacers = layout.Spacing
