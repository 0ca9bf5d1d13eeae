/*
 * Draws a frame in a fixed color through FrameHelper for the shared ZERO and ONE instances, unless
 * the composer may skip the group.
 */
package app.assets

import app.compose.Composer
import app.functions.Action4
import app.ui.FrameHelper
import app.graphics.ColorUtils

class ContentRenderer(private val type: Int) : Action4<Any, Any, Composer, Int> {
    override fun invoke(p1: Any, p2: Any, composer: Composer, flags: Int) {
        when (type) {
            // The frame is drawn unless flags has bit 128 set, bit 1 clear and the composer is
            // skipping.
            0 -> if ((flags and 0x81) == 128 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                FrameHelper.frame(null, ColorUtils.colorOf(0xFF8D9562), 0f, 0L, 0, composer, 48, 29)
            }
            else -> if ((flags and 0x81) == 128 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                FrameHelper.frame(null, ColorUtils.colorOf(0xFF8D9562), 0f, 0L, 0, composer, 48, 29)
            }
        }
    }

    companion object {
        @JvmField
        val ZERO = ContentRenderer(0)

        @JvmField
        val ONE = ContentRenderer(1)
    }
}
