package u37df

/** A function of three arguments. */
typealias u113e<A, B, C, R> = (A, B, C) -> R
