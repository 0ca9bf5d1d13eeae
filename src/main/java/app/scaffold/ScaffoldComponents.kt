package app.scaffold

import app.ads.ConfigLambda
import app.ads.TextLambda
import app.compose.Composer
import app.compose.Pieces
import app.functions.Action
import app.state.ClickState

/** Filled buttons. */
object ScaffoldComponents {
    /** A filled button labelled [text] that runs [action] when [enabled]. */
    @JvmStatic
    fun scaffoldComponent(enabled: Boolean, text: String, style: ClickState, action: Action, composer: Composer,
        changed: Int) =
        Pieces.button(composer, -1797263811, ConfigLambda(enabled, text, style, action, changed, 2), text, true, enabled,
            action::invoke)

    /** A filled button labelled [text] that runs [action]. */
    @JvmStatic
    fun scaffoldAction(text: String, action: Action, composer: Composer, changed: Int) =
        Pieces.button(composer, 403961544, TextLambda(text, action, changed, 2), text, true, onClick = action::invoke)
}
