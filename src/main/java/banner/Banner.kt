package banner

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/** The callbacks of a tap detector: on double tap, tap, long press and press. */
class BannerRequest(
    @JvmField val onDoubleTap: ((Offset) -> Unit)?,
    @JvmField val onTap: (Offset) -> Unit,
    @JvmField val onLongPress: ((Offset) -> Unit)?,
    @JvmField val onPress: suspend PressGestureScope.(Offset) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
)

/** Double taps are not handled. */
object BannerSize {
    /**
     * Null, not an empty lambda: with no double-tap callback, a tap fires without waiting for a
     * second tap.
     */
    @JvmField
    val Standard: ((Offset) -> Unit)? = null
}

/** Long presses are not handled, and presses do nothing of their own. */
object AdPosition {
    @JvmField
    val Top: ((Offset) -> Unit)? = null

    /**
     * An empty handler, since onPress cannot be null.
     */
    @JvmField
    val Bottom: suspend PressGestureScope.(Offset) -> Unit = {}
}
