package app.ui.compose

/** Database work of the coin list (app.data.TextComponents). */
typealias TextComponents = app.data.TextComponents
