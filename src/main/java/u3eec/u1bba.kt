package u3eec

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.compose.Composer
import app.compose.composer
import app.compose.emit
import app.compose.lambda.ComposableLambda

/** The owners of a destination. */
object u1bba {
    /** Draws [content] with [entry] as its lifecycle, view model store and saved state owner. */
    @JvmStatic
    fun ᳮ(entry: NavBackStackEntry, holder: SaveableStateHolder, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.emit { entry.LocalOwnersProvider(holder) { content.invoke(composer(), 0) } }
}
