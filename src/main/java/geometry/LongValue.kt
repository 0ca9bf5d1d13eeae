package geometry

/** A position in pixels (values.LongValue). */
typealias LongValue = values.LongValue
