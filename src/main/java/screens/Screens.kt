package screens

/** The app's navigation controller (app.state.ClickState). */
typealias ClickState = app.state.ClickState

/** A destination's content (app.dispatch.Action). */
typealias Action = app.dispatch.Action

/** The name of a route. */
class RouteName(@JvmField val value: String)

/** The coin list's route. */
object Keys {
    @JvmField
    val first = RouteName("coins/list")
}

/** The coin rows' route. */
object Pool {
    @JvmField
    val first = RouteName("coins/rows")
}

/** The levels list's route. */
object Key {
    @JvmField
    val second = RouteName("levels/list")
}
