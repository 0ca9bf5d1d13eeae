package u1c0e

/** A kind of list. */
typealias u1ea0 = Any
