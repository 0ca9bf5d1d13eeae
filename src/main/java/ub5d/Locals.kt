package ub5d

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import app.compose.Composer
import app.compose.composer
import app.compose.content
import app.compose.emit
import androidx.compose.ui.platform.UriHandler

/** The common composition locals. */
object u555 {
    /** Draws [content] with [uriHandler] as the local one. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ᮙ(owner: Any, uriHandler: UriHandler, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) = composer.emit {
        CompositionLocalProvider(LocalUriHandler provides uriHandler) { composer().content(content, 0) }
    }
}
