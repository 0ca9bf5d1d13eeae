/*
 * Calls Material's IconButton inside composer.emit. Its modifier, enabled and interactionSource
 * come from the caller, or from Material's defaults when isDefault marks that position in the
 * mask.
 */
package buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.emit
import app.compose.isDefault
import runtime.Composer

/** Material's IconButton called with an explicit composer and a default mask. */
object Buttons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.emit {
        // modifier is asserted non-null unless defaulted, and content must be a composable lambda.
        IconButton(
            onClick = { onClick() },
            modifier = if (isDefault(default, 1)) Modifier else modifier!!,
            enabled = if (isDefault(default, 2)) true else enabled,
            interactionSource = if (isDefault(default, 3)) null else interactionSource,
            content = content as @Composable () -> Unit,
        )
    }
}
