package app.components

import app.ads.ConfigLambda
import app.ads.TextLambda
import app.compose.Composer
import app.compose.Pieces
import app.functions.Action
import app.state.ClickState

/** Text buttons. */
object TextComponents {
    /** A text button labelled [text] that runs [action] when [enabled]. */
    @JvmStatic
    fun textComponent(enabled: Boolean, text: String, style: ClickState, action: Action, composer: Composer, changed: Int) =
        Pieces.button(composer, 1129465421, ConfigLambda(enabled, text, style, action, changed, 0), text, false, enabled,
            action::invoke)

    /** A text button labelled [text] that runs [action]. */
    @JvmStatic
    fun textButton(text: String, action: Action, composer: Composer, changed: Int) =
        Pieces.button(composer, 1497062114, TextLambda(text, action, changed, 0), text, false, onClick = action::invoke)
}
