package frames

import androidx.compose.ui.Modifier
import runtime.Composer

/** Material's progress circle (app.ui.FrameHelper.frame). */
object FrameHelper {
    @JvmStatic
    fun draw(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
        changed: Int, default: Int,
    ) = app.ui.FrameHelper.frame(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)
}
