package unit

/** Font sizes. */
object ResourceHelper {
    /** [value] sp as a packed text unit (app.resources.ResourceHelper.dp). */
    @JvmStatic
    fun toTextUnit(value: Int): Long = app.resources.ResourceHelper.dp(value)
}
