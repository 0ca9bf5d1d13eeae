package state

/** The app's navigation controller (app.state.ClickState). */
typealias ClickState = app.state.ClickState
