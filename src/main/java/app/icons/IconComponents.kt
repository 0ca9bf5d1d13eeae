/*
 * Lets callers holding an explicit Composer draw foundation's Image, icon buttons and drawable
 * painters. Icon swaps each argument for Image's default when isDefault reports its position. The
 * button methods hand Pieces.iconButton a restart lambda carrying their arguments, along with the
 * back icon, the text as description and the action as click.
 */
package app.icons

import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.ads.ConfigLambda
import app.ads.TextLambda
import app.compose.Composer
import app.compose.Pieces
import app.functions.Action
import app.state.ClickState
import app.compose.call
import app.compose.emit
import app.compose.isDefault

/** Foundation's Image, and drawable painters, called with an explicit composer. */
object IconComponents {
    /**
     * Positions follow parameter order from painter at 0, so modifier is 2 and colorFilter 6;
     * painter and contentDescription are always used as passed.
     */
    @JvmStatic
    fun Icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
        default: Int,
    ) = composer.emit {
        // A modifier, alignment or content scale that is not defaulted must be non-null, or the !!
        // throws.
        Image(
            painter,
            contentDescription,
            if (isDefault(default, 2)) Modifier else modifier!!,
            if (isDefault(default, 3)) Alignment.Center else alignment!!,
            if (isDefault(default, 4)) ContentScale.Fit else contentScale!!,
            if (isDefault(default, 5)) 1f else alpha,
            if (isDefault(default, 6)) null else colorFilter,
        )
    }

    /** The back icon as a button with the word [text] that runs [action] when [enabled]. */
    @JvmStatic
    fun iconComponent(enabled: Boolean, text: String, style: ClickState, action: Action, composer: Composer,
        changed: Int) = Pieces.iconButton(composer, 873261519, ConfigLambda(enabled, text, style, action, changed, 1),
        Pieces.back, text, enabled, onClick = action::invoke)

    /** The back icon as a button with the word [text] that runs [action]. */
    @JvmStatic
    fun iconButton(text: String, action: Action, composer: Composer, changed: Int) =
        Pieces.iconButton(composer, -1185934203, TextLambda(text, action, changed, 1), Pieces.back, text,
            onClick = action::invoke)

    /**
     * painterResource is composable, so it is run through composer.call.
     */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = composer.call { painterResource(id) }
}
