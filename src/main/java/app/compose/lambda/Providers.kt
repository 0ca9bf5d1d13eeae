package app.compose.lambda

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.compose.Composer
import app.compose.composer
import app.compose.content
import app.compose.emit
import android.view.View

/** The Android composition locals of a composition's view. */
object AndroidLocals {
    /** Draws [content] with [view] as the local view. */
    @JvmStatic
    fun ProvideAndroidCompositionLocals(view: View, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        CompositionLocals.CompositionLocalProvider(LocalView provides view, content, composer, changed)
}

/** Composition locals. */
object CompositionLocals {
    /** Draws [content] with [values] provided. */
    @JvmStatic
    fun CompositionLocalProvider(values: Array<ProvidedValue<*>>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composer.emit { CompositionLocalProvider(*values) { composer().content(content, 0) } }

    /** Draws [content] with [value] provided. */
    @JvmStatic
    fun CompositionLocalProvider(value: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        CompositionLocalProvider(arrayOf(value), content, composer, changed)

    /** Draws [content] with [uriHandler] as the local one. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ProvideUriHandler(owner: Any, uriHandler: UriHandler, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        CompositionLocalProvider(LocalUriHandler provides uriHandler, content, composer, changed)
}

/** The owners of a destination. */
object NavOwners {
    /** Draws [content] with [entry] as its lifecycle, view model store and saved state owner. */
    @JvmStatic
    fun LocalOwnersProvider(entry: NavBackStackEntry, holder: SaveableStateHolder, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.emit { entry.LocalOwnersProvider(holder) { content.invoke(composer(), 0) } }
}

/** Draws [content] with the state that this holder saves under [key]. */
fun SaveableStateHolder.SaveableStateProvider(key: Any?, content: ComposableLambda, composer: Composer, changed: Int) = composer.emit {
    // A null [key] throws NullPointerException before anything is drawn. State saved under a key
    // comes back only when that same key is used again, so content under a new key starts fresh.
    // [content] gets a composer over the provider's own composition and flags 0, so every argument
    // counts as unknown.
    SaveableStateProvider(key!!) { content.invoke(composer(), 0) }
}
