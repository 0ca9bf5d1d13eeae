package callbacks

/** A function of one argument (app.functions.Consumer). */
typealias Consumer = app.functions.Consumer<Any?>
