package nav

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navArgument

/** The app's navigation controller (app.state.ClickState). */
typealias RouteController = app.state.ClickState

/** The builder of the navigation graph. */
typealias RouteGraphBuilder = androidx.navigation.NavGraphBuilder

/** The options of a navigation. */
typealias OptionsBuilder = androidx.navigation.NavOptionsBuilder

/** The options of popping up to a destination. */
typealias PopUpOptions = androidx.navigation.PopUpToBuilder

/** A named argument of a destination. */
typealias NamedArgument = NamedNavArgument

/** Navigation helpers. */
object NavHelpers {
    /** The argument [name] built by [builder]. */
    @JvmStatic
    fun argument(name: String, builder: (Any?) -> Any?): NamedNavArgument =
        navArgument(name) { builder(this as NavArgumentBuilder) }

    /** The destination that [graph] starts at, inside nested graphs too. */
    @JvmStatic
    fun startDestination(graph: NavGraph): NavDestination = graph.findStartDestination()
}

/** Navigation graphs. */
object GraphConstants {
    /**
     * This is NavGraph's companion object, not a graph. findStartDestination is an extension on it
     * that takes a graph.
     */
    @JvmField
    val value = NavGraph
}
