package composeext

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.icons.IconComponents

/** Images, drawable painters and navigation destinations. */
object ComposeHelpers {
    @JvmField
    val image = IconComponents::Icon

    @JvmField
    val painter = IconComponents::painterResource

    /** Adds the destination [route] with [arguments], drawn by [content] with its back stack entry. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun composable(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        // The cast is unchecked, so content that is not a composable of the back stack entry fails
        // only when the destination is drawn.
        val draw = content as @Composable (NavBackStackEntry) -> Unit
        // Null arguments mean the destination takes none.
        builder.composable(route, arguments ?: emptyList()) { entry -> draw(entry) }
    }
}
