package functional

/** A function of one argument. */
typealias UnaryFunction = (Any?) -> Any?
