/*
 * Reads Dp and Int values out of untyped MutableState and makes random game pieces from four
 * colour drawables and seven cell shapes.
 */
package components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.board.Piece
import com.angham.R
import shapes.Cell
import kotlin.random.Random

/** The game's state readers and its piece maker. */
object ScaffoldComponents {
    /**
     * Both readers cast the state's value, so a state holding any other type throws
     * ClassCastException.
     */
    @JvmStatic
    fun readFloat(state: MutableState<*>): Float = (state.value as Dp).value

    @JvmStatic
    fun readInt(state: MutableState<*>): Int = state.value as Int

    /** [count] new pieces, each a random shape in a random colour. */
    @JvmStatic
    fun createPieces(count: Int, random: Random = Random.Default): List<Piece> = List(count) {
        // The colour and shape are each drawn independently. A seeded Random repeats the same
        // pieces, and a count of 0 gives an empty list.
        Piece(COLORS[random.nextInt(COLORS.size)], SHAPES[random.nextInt(SHAPES.size)])
    }

    private val COLORS = intArrayOf(R.drawable.piece_red, R.drawable.piece_blue, R.drawable.piece_green,
        R.drawable.piece_yellow)

    private val SHAPES = listOf(
        listOf(Cell(0, 0)),
        listOf(Cell(0, 0), Cell(1, 0)),
        listOf(Cell(0, 0), Cell(0, 1)),
        listOf(Cell(0, 0), Cell(1, 0), Cell(2, 0)),
        listOf(Cell(0, 0), Cell(0, 1), Cell(0, 2)),
        listOf(Cell(0, 0), Cell(1, 0), Cell(0, 1), Cell(1, 1)),
        listOf(Cell(0, 0), Cell(0, 1), Cell(1, 1)),
    )
}
