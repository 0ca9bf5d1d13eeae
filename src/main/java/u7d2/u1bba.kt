package u7d2

/** The block of a composable lambda: a function whose last two arguments are the composer and its flags. */
typealias u1bba = Any
