package app.ui.theme

import androidx.compose.ui.graphics.Brush
import app.ads.ActionLambda
import app.compose.Composer
import app.compose.Pieces
import app.functions.Action
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontFamily

/** The app's theme values. */
object AppTheme {
    /**
     * The platform's sans-serif family, so text follows the device's default sans font.
     */
    @JvmField
    val fontFamily: FontFamily = FontFamily.SansSerif

    /** The app's bar: the back icon as a button that runs [action]. */
    @JvmStatic
    fun Wrapper(action: Action, composer: Composer, changed: Int) =
        Pieces.iconButton(composer, -2077520862, ActionLambda(action, changed, 1), Pieces.back, null,
            onClick = action::invoke)

    /** The fill and border of the coin rows. */
    @JvmField
    val primaryBrush: Brush = SolidColor(Color(0xFF49454F))
}
