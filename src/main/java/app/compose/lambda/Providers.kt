package app.compose.lambda

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.platform.LocalView
import app.compose.Composer
import app.compose.composer
import app.compose.content
import app.compose.emit
import android.view.View

/** The Android composition locals of a composition's view. */
object AndroidLocals {
    /** Draws [content] with [view] as the local view. */
    @JvmStatic
    fun ᮙ(view: View, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) = composer.emit {
        CompositionLocalProvider(LocalView provides view) { composer().content(content, 0) }
    }
}

/** Draws [content] with the state that this holder saves under [key]. */
fun SaveableStateHolder.ⶄ(key: Any?, content: ComposableLambda, composer: Composer, changed: Int) = composer.emit {
    SaveableStateProvider(key!!) { content.invoke(composer(), 0) }
}
