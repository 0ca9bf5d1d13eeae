package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.angham.R

/**
 * The small composables of the menus and dialogs. Each draws in its own restart group in the content colour,
 * which it reads there (icons are tinted with it, as Material's icons are), and hands the runtime its restart
 * lambda to redraw it when that colour changes.
 */
internal object Pieces {
    /** A text button ([filled] a filled one) labelled [text] that runs [onClick] when [enabled]. */
    fun button(
        composer: Composer, key: Int, restart: (Any?, Any?) -> Any?, text: String, filled: Boolean,
        enabled: Boolean = true, onClick: () -> Any?,
    ) {
        val c = composer.startRestartGroup(key)
        val color = c.ㅩ(LocalContentColor)
        c.emit {
            if (filled) Button(onClick = { onClick() }, enabled = enabled) { Text(text, color = color) }
            else TextButton(onClick = { onClick() }, enabled = enabled) { Text(text, color = color) }
        }
        c.endRestartGroup(restart)
    }

    /** An icon button showing the image [icon], described by [description], that runs [onClick] when [enabled]. */
    fun iconButton(
        composer: Composer, key: Int, restart: (Any?, Any?) -> Any?, icon: Int, description: String?,
        enabled: Boolean = true, onClick: () -> Any?,
    ) {
        val c = composer.startRestartGroup(key)
        val color = c.ㅩ(LocalContentColor)
        c.emit {
            IconButton(onClick = { onClick() }, enabled = enabled) {
                Image(painterResource(icon), description, Modifier.size(24.dp),
                    colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(color))
            }
        }
        c.endRestartGroup(restart)
    }

    /** The back image of the menus. */
    val back = R.drawable.btn_back
}
