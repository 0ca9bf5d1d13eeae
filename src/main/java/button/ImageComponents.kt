/*
 * Calls Material's Button inside composer.emit, choosing each argument through a default mask:
 * when isDefault(default, n) holds for the n-th parameter, Material's own default replaces the
 * value passed in. interactionSource, elevation and border may be passed as null.
 */
package button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.compose.emit
import app.compose.isDefault
import runtime.Composer

/** Material's Button called with an explicit composer and a default mask. */
object ImageComponents {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.emit {
        // modifier, shape, colors and contentPadding are asserted non-null unless their mask bit
        // selects the default, so a caller must either pass a value or mark that parameter as
        // defaulted. content is cast unchecked to a composable RowScope lambda and must be one.
        Button(
            onClick = { onClick() },
            modifier = if (isDefault(default, 1)) Modifier else modifier!!,
            enabled = if (isDefault(default, 2)) true else enabled,
            interactionSource = if (isDefault(default, 3)) null else interactionSource,
            elevation = if (isDefault(default, 4)) ButtonDefaults.elevation() else elevation,
            shape = if (isDefault(default, 5)) MaterialTheme.shapes.small else shape!!,
            border = if (isDefault(default, 6)) null else border,
            colors = if (isDefault(default, 7)) ButtonDefaults.buttonColors() else colors!!,
            contentPadding = if (isDefault(default, 8)) ButtonDefaults.ContentPadding else contentPadding!!,
            content = content as @Composable RowScope.() -> Unit,
        )
    }
}
