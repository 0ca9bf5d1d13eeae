package app.compose.lambda

/** An empty cache of lambda slots, made from its size, keys and values. */
@Suppress("UNUSED_PARAMETER")
class ComposerEmpty(size: Int, keys: LongArray, values: Array<Any?>)
