package widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.emit
import com.angham.R
import runtime.Composer

/** Borders and the rows of the levels list. */
object Widgets {
    /** A [width] dp border of the packed colour [color] around [shape]. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** The row of level [level], which runs [onClick] when tapped. */
    @JvmStatic
    fun listItem(level: Int, onClick: () -> Any?, composer: Composer, changed: Int) = composer.emit {
        // clickable comes before padding, so the whole padded row takes the tap, not only the
        // text. The level number is formatted into the string resource.
        Text(stringResource(R.string.level, level), Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp))
    }

    /** A line between groups of levels. */
    @JvmStatic
    fun separator(changed: Int, composer: Composer) = composer.emit { HorizontalDivider() }
}
