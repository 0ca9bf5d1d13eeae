package u3a9d

/** A kind of placement. */
typealias u4c9 = Any
