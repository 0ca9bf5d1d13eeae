package navigation

/** The app's navigation controller (app.state.ClickState). */
typealias ClickState = app.state.ClickState

/** The builder of the navigation graph. */
typealias Request = androidx.navigation.NavGraphBuilder
