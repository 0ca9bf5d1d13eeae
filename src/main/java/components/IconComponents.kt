package components

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder

/** Navigation destinations (composeext.ComposeHelpers.composable). */
object IconComponents {
    @JvmStatic
    fun show(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) =
        composeext.ComposeHelpers.composable(builder, route, arguments, content, mask)
}
