package functional

/** A function of one argument (functions.Consumer). */
typealias UnaryFunction = functions.Consumer

/** A function of no arguments (app.functions.Action). */
typealias Callback = app.functions.Action

/** A function of four arguments (functions.Action4). */
typealias QuaternaryFunction = functions.Action4
