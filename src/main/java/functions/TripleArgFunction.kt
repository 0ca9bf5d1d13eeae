package functions

/** A function of three arguments. */
typealias TripleArgFunction = (Any?, Any?, Any?) -> Any?
