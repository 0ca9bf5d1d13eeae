/*
 * Builds navigation options through NavigationHandler, casting the controller to
 * nav.RouteController, so it must be one.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

/** The options of a bottom-bar navigation (app.ads.NavigationHandler kind 2). */
class NavOptionsLambda(private val navController: androidx.navigation.NavController, private val kind: Int) :
    (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        app.ads.NavigationHandler(navController as nav.RouteController, kind).invoke(builder)
    }
}
