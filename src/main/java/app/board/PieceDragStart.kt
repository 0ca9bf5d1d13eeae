package app.board

import androidx.compose.runtime.MutableState
import values.LongValue

/**
 * Starts dragging [piece], the tray piece at [index]: it becomes the dragged piece, the drag starts from the
 * piece's place in [positions] and the drag offset is reset.
 */
class PieceDragStart(
    private val piece: Piece,
    private val positions: MutableState<Any?>,
    private val index: Int,
    private val draggedPiece: MutableState<Any?>,
    private val dragStart: MutableState<Any?>,
    private val dragOffset: MutableState<Any?>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(position: Any?): Any {
        draggedPiece.value = piece
        // A tray slot that has not been measured yet falls back to the origin instead of failing.
        dragStart.value = (positions.value as Map<Int, LongValue>)[index] ?: LongValue(0L)
        // Reset so that a new drag does not inherit the last drag's offset.
        dragOffset.value = LongValue(0L)
        return Unit
    }
}
