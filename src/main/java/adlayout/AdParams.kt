package adlayout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The callbacks of a drag gesture: whether to wait for touch slop, the axis it is locked to, and what runs on
 * start, on each move, on cancel and on end.
 */
class AdParams<T>(
    @JvmField val awaitTouchSlop: () -> Boolean,
    @JvmField val orientationLock: Orientation?,
    @JvmField val onDragStart: (Offset) -> Unit,
    @JvmField val onDrag: (PointerInputChange, Offset) -> Unit,
    @JvmField val onDragCancel: () -> Unit,
    @JvmField val onDragEnd: () -> Unit,
    @JvmField val continuation: Any?,
)

/** The default gesture callbacks. */
object AdPosition {
    /** Waits for touch slop before the drag starts. */
    @JvmField
    val END: () -> Boolean = { true }

    /** Does nothing when the drag is cancelled. */
    @JvmField
    val START: () -> Unit = {}
}

/** The start callback of a drag: [start] gets the position where the drag began. */
class AdSlot(@Suppress("UNUSED_PARAMETER") kind: Int, private val start: (Any?) -> Any?) : (Offset) -> Unit {
    /**
     * The drag's start position goes to [start] unchanged, and its result is dropped.
     */
    override fun invoke(position: Offset) {
        start(position)
    }
}

/** The end callback of a drag: runs [end]. */
class AdAction(private val end: () -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    /**
     * Runs [end] and drops its result, so an end callback of any return type fits this
     * Unit-returning slot.
     */
    override fun invoke() {
        end()
    }
}

/** Gesture dimensions. */
object AdDimens {
    /** The origin of a gesture. */
    val dimension = Offset.Zero
}
