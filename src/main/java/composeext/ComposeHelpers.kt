package composeext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.icons.IconComponents
import runtime.Composer

/** Images, drawable painters and navigation destinations. */
object ComposeHelpers {
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
        default: Int,
    ) = IconComponents.Icon(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
        composer, changed, default)

    @JvmStatic
    fun painter(id: Int, composer: Composer): Painter = IconComponents.painterResource(id, composer)

    /** Adds the destination [route] with [arguments], drawn by [content] with its back stack entry. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun composable(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        val draw = content as @Composable (NavBackStackEntry) -> Unit
        builder.composable(route, arguments ?: emptyList()) { entry -> draw(entry) }
    }
}
