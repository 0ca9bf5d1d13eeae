package app.coroutines

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ads.ActionLambda
import app.ads.ChoiceLambda
import app.ads.ContentBlockLambda
import app.compose.Pieces
import app.state.ClickState
import com.angham.R
import app.compose.Composer
import app.compose.emit
import app.functions.Action

/** Buttons drawn with an explicit composer. */
object AdCoroutines {
    /** The back icon as a button that runs [action]. */
    @JvmStatic
    fun adAction(action: Action, composer: Composer, changed: Int) =
        Pieces.iconButton(composer, 1962806434, ActionLambda(action, changed, 0), Pieces.back, null,
            onClick = action::invoke)

    /** The close image as a button that runs [action] when [enabled]. */
    @JvmStatic
    fun contentBlock(enabled: Boolean, style: ClickState, action: Action, composer: Composer, changed: Int) =
        Pieces.iconButton(composer, -660101893, ContentBlockLambda(enabled, style, action, changed),
            R.drawable.close_menu, null, enabled, action::invoke)

    /** The image [resId] as a button that runs [action]. */
    @JvmStatic
    fun actionButton(resId: Int, action: Action, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1356411393)
        val color = c.ㅩ(LocalContentColor)
        c.emit {
            Image(painterResource(resId), null, Modifier.clickable { action.invoke() },
                colorFilter = ColorFilter.tint(color))
        }
        c.endRestartGroup(ChoiceLambda(resId, changed, 0, action))
    }
}
