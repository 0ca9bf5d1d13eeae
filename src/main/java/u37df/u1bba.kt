package u37df

/** A function of one argument. */
typealias u1bba = (Any?) -> Any?
