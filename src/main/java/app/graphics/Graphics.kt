package app.graphics

/** A card's brush. */
typealias BorderShape = androidx.compose.ui.graphics.Brush

/** Colours. */
object ColorUtils {
    /** The colour [argb], packed. */
    @JvmStatic
    fun colorOf(argb: Long): Long = graphics.GraphicsDefaults.color(argb)
}
