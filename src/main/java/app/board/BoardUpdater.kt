package app.board

import callbacks.Action
import components.ScaffoldComponents
import geometry.LongValue
import state.StateHolder
import ui.Scope
import units.FloatValue

class BoardUpdater(
    private val layout: Scope,
    private val piece: Piece,
    private val positionState: StateHolder<Any?>,
    private val scrollState: StateHolder<Any?>,
    private val zoomState: StateHolder<Any?>,
    private val cellSizeState: StateHolder<Any?>,
    private val gridState: StateHolder<Any?>,
    private val scoreState: StateHolder<Any?>,
    private val filledState: StateHolder<Any?>,
    private val flagState: StateHolder<Any?>,
    private val pieceListState: StateHolder<Any?>,
    private val pendingState: StateHolder<Any?>
) : Action {
    private val rowCount = 5
    private val columnCount = 5

    override fun invoke(): Any {
        // Drop point relative to the board, where the piece is drawn: 60 dp above the drag (OffsetLambda)
        val offset = (positionState.value as LongValue) + (scrollState.value as LongValue) -
            (zoomState.value as LongValue) - LongValue.of(0f, layout.toPx(60))
        val cellSize = ScaffoldComponents.readFloat(cellSizeState)
        val row = (offset.y / (layout.density() * cellSize)).toInt().coerceIn(0, rowCount - 1)
        val rawColumn = (offset.x / (layout.density() * (cellSizeState.value as FloatValue).value)).toInt()
        var column = columnCount - 1
        val clampedColumn = rawColumn.coerceIn(0, column)
        val bottom = layout.density() * (cellSizeState.value as FloatValue).value * column
        // Past the last column the drop snaps to it
        if (!(offset.x > bottom)) {
            column = clampedColumn
        }
        // Values are read but not used
        (cellSizeState.value as FloatValue).value
        layout.density()
        (cellSizeState.value as FloatValue).value
        layout.density()
        (cellSizeState.value as FloatValue).value
        layout.density()
        (cellSizeState.value as FloatValue).value
        layout.density()
        // Every cell of the piece must land on a free board cell
        val grid = gridState.value as List<List<Int?>>
        val fits = piece.cells.all { cell ->
            val cellRow = cell.dy + row
            val cellColumn = cell.dx + column
            cellRow >= 0 && cellRow < grid.size && cellColumn >= 0 && cellColumn < grid[0].size &&
                grid[cellRow][cellColumn] == null
        }
        if (fits) {
            // lock piece onto grid
            val placed = (gridState.value as List<List<Int?>>).map { it.toMutableList() }.toMutableList()
            for (cell in piece.cells) {
                placed[cell.dy + row][cell.dx + column] = piece.color
            }
            gridState.value = placed
            // check full rows, clear
            val current = gridState.value as List<List<Int?>>
            var score = ScaffoldComponents.readInt(scoreState)
            val onRowsCleared = ListCallback(0, filledState, flagState)
            val cleared = current.toMutableList()
            val fullRows = current.mapIndexedNotNull { index, cells ->
                if (cells.all { it != null }) index else null
            }
            if (fullRows.isNotEmpty()) {
                onRowsCleared.invoke(fullRows)
            }
            // Each full row is removed and an empty one is inserted on top
            for (index in fullRows) {
                cleared.removeAt(index)
                val width = current[0].size
                cleared.add(0, MutableList<Int?>(width) { null })
                score += 100
            }
            gridState.value = cleared
            scoreState.value = score
            // The placed piece is replaced by a new one
            val pieces = pieceListState.value as List<Piece>
            pieceListState.value = pieces.map { if (it === piece) ScaffoldComponents.createPieces(1)[0] else it }
        }
        pendingState.value = null
        positionState.value = LongValue(0L)
        return Unit
    }
}
