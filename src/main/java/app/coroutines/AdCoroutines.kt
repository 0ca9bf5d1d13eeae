package app.coroutines

import app.ads.ActionLambda
import app.ads.ChoiceLambda
import app.ads.ContentBlockLambda
import app.compose.Pieces
import app.state.ClickState
import com.angham.R
import app.compose.Composer
import app.functions.Action

/** Buttons drawn with an explicit composer. */
object AdCoroutines {
    /** The back icon as a button that runs [action]. */
    @JvmStatic
    fun adAction(action: Action, composer: Composer, changed: Int) =
        Pieces.iconButton(composer, 1962806434, ActionLambda(action, changed, 0), Pieces.back, null,
            onClick = action::invoke)

    /** The close image as the button home that runs [action] when [enabled]. */
    @JvmStatic
    fun contentBlock(enabled: Boolean, style: ClickState, action: Action, composer: Composer, changed: Int) =
        Pieces.iconButton(composer, -660101893, ContentBlockLambda(enabled, style, action, changed),
            R.drawable.close_menu, null, enabled, R.string.home, action::invoke)

    /** The options screen's image [resId] as a button that runs [action], with the word of what it opens. */
    @JvmStatic
    fun actionButton(resId: Int, action: Action, composer: Composer, changed: Int) =
        Pieces.iconButton(composer, -1356411393, ChoiceLambda(resId, changed, 0, action), resId, null,
            word = OPENS.getValue(resId), onClick = action::invoke)

    /** What each image of the options screen opens: the tap-to-close screen, the options dialog, start again. */
    private val OPENS = mapOf(R.drawable.ic_menu1 to R.string.tap_to_close, R.drawable.ic_menu2 to R.string.options,
        R.drawable.ic_menu3 to R.string.launch)
}
