package app.route

/** A bottom-bar item: the route it opens and its label. */
class RouteData(@JvmField val route: String, @JvmField val label: Int)
