package functions

/** A function of four arguments, of any type. */
typealias Action4 = (Any?, Any?, Any?, Any?) -> Any?

/** A function of three arguments, of any type. */
typealias Consumer3 = (Any?, Any?, Any?) -> Any?
