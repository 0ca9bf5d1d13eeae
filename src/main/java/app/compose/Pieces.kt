package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.angham.R

/**
 * The small composables of the menus and dialogs. Each draws its words in its own restart group in the content
 * colour, which it reads there, and hands the runtime its restart lambda to redraw it when that colour changes.
 * Images keep their own colours, so that buttons with different images look different.
 */
internal object Pieces {
    /** A text button ([filled] a filled one) labelled [text] that runs [onClick] when [enabled]. */
    fun button(
        composer: Composer, key: Int, restart: (Any?, Any?) -> Any?, text: String, filled: Boolean,
        enabled: Boolean = true, onClick: () -> Any?,
    ) {
        val c = composer.startRestartGroup(key)
        // Read inside this restart group, so a change of the content colour restarts only this
        // button and not its caller.
        val color = c.consume(LocalContentColor)
        c.emit {
            // Filled buttons take the primary container colour; the text keeps the colour read
            // above, not the button's own content colour.
            if (filled) Button(onClick = { onClick() }, enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
                Text(text, color = color)
            }
            else TextButton(onClick = { onClick() }, enabled = enabled) { Text(text, color = color) }
        }
        // [restart] has to call this function again with the same arguments, or a redraw loses
        // them.
        c.endRestartGroup(restart)
    }

    /**
     * A button showing the image [icon] and beside it the word [text], or else the string [word], that runs
     * [onClick] when [enabled].
     */
    fun iconButton(
        composer: Composer, key: Int, restart: (Any?, Any?) -> Any?, icon: Int, text: String?,
        enabled: Boolean = true, word: Int = R.string.back, onClick: () -> Any?,
    ) {
        val c = composer.startRestartGroup(key)
        val color = c.consume(LocalContentColor)
        c.emit {
            TextButton(onClick = { onClick() }, enabled = enabled) {
                // A null description marks the image as decorative, so accessibility services do
                // not announce it.
                Image(painterResource(icon), null, Modifier.size(24.dp))
                // [text] wins; the string [word] is looked up only when [text] is null.
                Text(text ?: stringResource(word), Modifier.padding(start = 8.dp), color = color)
            }
        }
        c.endRestartGroup(restart)
    }

    /** The back image of the menus. */
    val back = R.drawable.btn_back
}
