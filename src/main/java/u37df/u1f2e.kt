package u37df

/** A function of no arguments (app.functions.Action). */
typealias u1f2e = app.functions.Action
