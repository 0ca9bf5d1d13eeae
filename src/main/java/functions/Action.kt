package functions

/** A function of no arguments (app.functions.Action). */
typealias Action = app.functions.Action
