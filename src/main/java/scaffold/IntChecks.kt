package scaffold

/** Checks of layout values. */
object IntChecks {
    /** Fails on a negative [value]. */
    @JvmStatic
    fun check(value: Int) = require(value >= 0) { "negative value: $value" }
}
