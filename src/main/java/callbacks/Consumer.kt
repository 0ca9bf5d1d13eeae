package callbacks

/** A function of one argument (functions.Consumer). */
typealias Consumer = functions.Consumer

/** A function of no arguments (app.functions.Action). */
typealias Action = app.functions.Action
