package app.ui

/** The app's navigation controller (app.state.ClickState). */
typealias ClickState = app.state.ClickState
