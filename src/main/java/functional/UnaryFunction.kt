package functional

/** A function of one argument (app.functions.Consumer). */
typealias UnaryFunction = app.functions.Consumer<Any?>
