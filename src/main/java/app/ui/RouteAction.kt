package app.ui

import androidx.navigation.NavController
import app.context.FactoryContext
import app.instance.SingleFactory
import app.navigation.NavOptionsLambda
import app.route.RouteData

/** Deferred action selected by [kind]: navigate to a route or create a single instance. */
class RouteAction(val kind: Int, val builder: Any, val data: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val route = (data as RouteData).route
                val navController = builder as NavController
                navController.navigate(route, NavOptionsLambda(navController, 2))
            }

            else -> {
                // The instance is created only on first use.
                val factory = builder as SingleFactory
                if (factory.value == null) {
                    factory.value = factory.create(data as FactoryContext)
                }
            }
        }
    }
}
