package app.board

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import values.LongValue

/**
 * Pointer callbacks. Kind 0 is the move callback of a drag: it adds each move to the drag offset held in
 * [target]. Kind 1 is the tap callback of the activity [target]: a tap closes it.
 */
class ActivityViewFactory(@Suppress("UNUSED_PARAMETER") kind: Int, private val target: Any?) :
    (PointerInputChange, Offset) -> Unit, (Offset) -> Unit {
    override fun invoke(change: PointerInputChange, amount: Offset) {
        // Consumed so that outer pointer handlers do not also react to this move.
        change.consume()
        @Suppress("UNCHECKED_CAST")
        val offset = target as MutableState<Any?>
        // Moves add up: two moves of (3, 4) leave the offset at (6, 8).
        offset.value = (offset.value as LongValue) + LongValue.of(amount)
    }

    override fun invoke(position: Offset) {
        (target as Activity).finish()
    }
}
