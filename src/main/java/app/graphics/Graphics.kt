package app.graphics

/** Colours. */
object ColorUtils {
    /** The colour [argb], packed. */
    @JvmStatic
    fun colorOf(argb: Long): Long = graphics.GraphicsDefaults.color(argb)
}
