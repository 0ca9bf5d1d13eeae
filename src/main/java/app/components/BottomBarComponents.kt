/*
 * Builds the bottom bar's three items and the level screen of the block game. The level screen
 * keeps all its state in remembered MutableStates: the 5x5 grid, the three tray pieces and their
 * measured positions, the dragged piece with its drag start and offset, the board origin and cell
 * size, the score, the cleared rows, the countdown, and the win and lose flags. Layout callbacks
 * record the positions, board origin and cell size. Each tray piece's pointer loop gets these
 * states along with the grid, score, cleared rows and tray. A LaunchedEffect keyed on the
 * remaining seconds drives the countdown.
 */
package app.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ads.DialogButtons
import app.assets.StateSetterBlock
import app.board.BoardLoop
import app.board.MapPutLambda
import app.board.NamedLevel
import app.board.OffsetLambda
import app.board.Piece
import app.board.TimedCounterLambda
import app.callbacks.MultiLambda
import app.compose.Draw
import app.route.RouteData
import app.state.ClickState
import com.angham.R
import components.ScaffoldComponents
import grid.GridScope
import routes.FirstScreen
import routes.FourthScreen
import values.LongValue

/** The level screen and the items of the bottom bar. */
object BottomBarComponents {
    /** The items of the bottom bar: home, the levels list and the top-6 board. */
    @Suppress("UNUSED_PARAMETER")
    fun model(context: Context): List<RouteData> = listOf(
        RouteData(FirstScreen.INSTANCE.route, R.string.home),
        RouteData(screens.Key.second.value, R.string.levels),
        RouteData(FourthScreen.INSTANCE.route, R.string.top_board),
    )

    /** Seconds that a level lasts. */
    const val SECONDS = 60

    /**
     * Level [level]: a 5x5 board, three pieces to drag onto it, a countdown, and the win or lose dialog when the
     * time is up with the score at or above [target] or below it.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun of(navController: NavController, level: Int, target: Int) {
        val context = LocalContext.current
        val density = LocalDensity.current
        val player = stringResource(R.string.player)
        // Five rows of five cells, each starting null.
        val grid = remember { mutableStateOf<Any?>(List(5) { List<Int?>(5) { null } }) }
        // The tray starts with the three pieces from createPieces.
        val tray = remember { mutableStateOf<Any?>(ScaffoldComponents.createPieces(3)) }
        // Maps a tray index to that slot's packed root position. Each slot's layout callback fills
        // it in, and PieceDragStart reads a missing index as LongValue(0L).
        val positions = remember { mutableStateOf<Any?>(mutableMapOf<Int, LongValue>()) }
        val dragged = remember { mutableStateOf<Any?>(null) }
        val dragStart = remember { mutableStateOf<Any?>(LongValue(0L)) }
        val dragOffset = remember { mutableStateOf<Any?>(LongValue(0L)) }
        val boardOrigin = remember { mutableStateOf<Any?>(LongValue(0L)) }
        // Stays 0.dp until the board's layout callback sets it, so a piece dragged before then is
        // drawn with zero-size cells.
        val cellSize = remember { mutableStateOf<Any?>(0.dp) }
        val score = remember { mutableStateOf(0) }
        val clearedRows = remember { mutableStateOf<Any?>(emptyList<Int>()) }
        val rowsCleared = remember { mutableStateOf<Any?>(false) }
        // The countdown starts at SECONDS, which is 60.
        val remaining = remember { mutableStateOf(SECONDS) }
        val won = remember { mutableStateOf(false) }
        val lost = remember { mutableStateOf(false) }
        // The score entries are loaded once from the context and kept across recompositions.
        val entries = remember { mutableStateOf(scaffold.ScaffoldComponents.loadEntries(context)) }
        // The effect restarts whenever remaining changes, so each run sees the new value. Once won
        // or lost is true, later changes launch nothing.
        LaunchedEffect(remaining.value) {
            if (!won.value && !lost.value) {
                TimedCounterLambda(target, player, context, remaining, score, won, entries, lost).invoke(this)
            }
        }
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.padding(16.dp)) {
                // Back simply pops the level off the stack, whatever the score.
                TextButton(onClick = { navController.popBackStack() }) {
                    Box(Modifier.size(24.dp)) { (app.ads.TextStyles.labelSmall as @Composable () -> Unit)() }
                    Text(stringResource(R.string.back), Modifier.padding(start = 8.dp))
                }
                Text(stringResource(R.string.level, level))
                // Shows the current score next to the target needed to win.
                Text(stringResource(R.string.score, score.value, target))
                Text(stringResource(R.string.seconds_left, remaining.value))
                // rowsCleared is held as Any?, so it is compared with true. The count shown is the
                // size of the clearedRows list.
                if (rowsCleared.value == true) {
                    Text(stringResource(R.string.rows_cleared, (clearedRows.value as List<*>).size))
                }
                // MultiLambda gets the board's coordinates together with density, boardOrigin and
                // cellSize, which the drag code reads.
                Box(Modifier.fillMaxWidth().testTag("board").onGloballyPositioned {
                    MultiLambda(density, boardOrigin, cellSize, 1).invoke(it)
                }) {
                    // Five fixed columns match the 5x5 grid. With scrolling off, the grid does not
                    // move under a drag.
                    LazyVerticalGrid(GridCells.Fixed(5), userScrollEnabled = false) {
                        // The cells come from StateSetterBlock, which gets the grid state.
                        StateSetterBlock(grid, 1).invoke(GridScope(this))
                    }
                }
                Spacer(Modifier.height(24.dp))
                Row {
                    (tray.value as List<Piece>).forEachIndexed { index, piece ->
                        Box(Modifier.padding(8.dp).size(TRAY_CELL * 3).testTag("tray$index")
                            .onGloballyPositioned { MapPutLambda(positions as MutableState<MutableMap<Int, LongValue>>, index).invoke(it) }
                            .pointerInput(piece) {
                                // pointerInput is keyed on piece, so putting a new piece into this
                                // slot restarts the loop for it. The loop gets all the board state
                                // it may change, including the tray.
                                BoardLoop(piece, positions, index, dragged, dragStart, dragOffset, boardOrigin, cellSize,
                                    grid, score as MutableState<Any?>, clearedRows, rowsCleared, tray).invoke(this)
                            }) {
                            // Tray pieces are drawn with small 20.dp cells, in a slot three cells
                            // (60.dp) square.
                            PieceCells(piece, TRAY_CELL)
                        }
                    }
                }
            }
            (dragged.value as Piece?)?.let { piece ->
                val size = cellSize.value as Dp
                // While a piece is dragged, it is drawn again above the column at the board's cell
                // size. OffsetLambda works out each cell's offset from the cell's dx and dy, the
                // cell size, density, drag start and drag offset.
                piece.cells.forEach { cell ->
                    Image(painterResource(piece.color), null, Modifier.size(size).offset {
                        OffsetLambda(cell.dx, size.value, cell.dy, density, dragStart as MutableState<LongValue>,
                            dragOffset as MutableState<LongValue>).invoke(this) as IntOffset
                    })
                }
            }
            // The win and lose dialogs are checked separately, so each shows only while its own
            // flag is set. Their buttons get the controller cast to ClickState.
            if (won.value) Draw(-1438425434, DialogButtons(stringResource(R.string.you_win), navController as ClickState, 5))
            if (lost.value) Draw(2050139002, DialogButtons(stringResource(R.string.time_up), navController as ClickState, 1))
        }
    }

    /**
     * Cell side in the tray; a slot is three of these wide and tall.
     */
    private val TRAY_CELL = 20.dp

    /** The cells of [piece], each a square of side [cell]. */
    @Composable
    private fun PieceCells(piece: Piece, cell: Dp) {
        // Each square is offset by its dx and dy times the cell side. For example, with a 20.dp
        // cell, dx 2 and dy 1 place the square at (40.dp, 20.dp).
        piece.cells.forEach {
            Image(painterResource(piece.color), null, Modifier.offset(cell * it.dx, cell * it.dy).size(cell))
        }
    }
}
