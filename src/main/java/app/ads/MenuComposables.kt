package app.ads

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.angham.R

/** The menu's three buttons: each icon with the word of what its button does below it. */
object MenuComposables {
    /** Opens the bar of top-level destinations. */
    @JvmField
    val firstButtonContent = labelled(TextStyles.headlineSmall, R.string.more)
    /** Closes the menu. */
    @JvmField
    val secondButtonContent = labelled(TextStyles.titleMedium, R.string.close)
    /** Shares the app's name. */
    @JvmField
    val thirdButtonContent = labelled(TextStyles.bodyLarge, R.string.share)

    /**
     * [icon] must be a composable that takes no arguments, or the cast fails when the button first
     * draws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun labelled(icon: Any, word: Int): @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            (icon as @Composable () -> Unit)()
            // The label uses the menu border's colour and stays at 10sp whatever the icon's style.
            Text(stringResource(word), color = colorResource(R.color.menu_border_color), fontSize = 10.sp)
        }
    }
}
