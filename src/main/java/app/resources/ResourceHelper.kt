package app.resources

import androidx.compose.ui.res.stringResource
import app.ads.StringActionLambda
import app.compose.Composer
import app.compose.Pieces
import app.functions.Consumer
import app.compose.call

/** Resources read in a composition, and font sizes. */
object ResourceHelper {
    /**
     * This must run inside a composition, because the composer supplies the context that
     * stringResource reads.
     */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composer.call { stringResource(id) }

    /** A filled button labelled [label] that hands the label to [callback]. */
    @JvmStatic
    fun stringButton(label: String, callback: Consumer<Any?>, composer: Composer, changed: Int) =
        Pieces.button(composer, 1642390717, StringActionLambda(label, callback, changed, 0), label, true) {
            // Hands over the label itself, so the callback can tell which button was tapped.
            callback.invoke(label)
        }

    /** A dialog's text option labelled [label] that hands the label to [callback]. */
    @JvmStatic
    fun stringDialog(label: String, callback: Consumer<Any?>, composer: Composer, changed: Int) =
        Pieces.button(composer, -1300453604, StringActionLambda(label, callback, changed, 1), label, false) {
            // This is the same call as stringButton except that the flag is false. The callback
            // still receives the label.
            callback.invoke(label)
        }

    /** [value] sp as a packed text unit. */
    @JvmStatic
    fun dp(value: Int): Long = SP_TYPE or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** The unit type bits of a packed sp text unit. */
    const val SP_TYPE: Long = 1L shl 32
}
