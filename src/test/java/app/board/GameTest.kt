/*
 * Tests the block puzzle. It covers BoardUpdater dropping a piece onto the grid, the countdown
 * that decides a win or a loss and keeps the best-six score table, and dragging from the tray in
 * the composed bottom bar. It also covers the win and lose dialogs' navigation and the levels
 * list. The drop helper builds the ten states BoardUpdater reads and writes, and sets the drag
 * offset so the piece's origin lands on a chosen cell. Native graphics mode lets colours() read
 * real pixels for the drag and tint checks.
 */
package app.board

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import app.ads.DialogButtons
import app.compose.Draw
import app.components.BottomBarComponents
import app.state.ClickState
import com.angham.R
import com.angham.Screenshots.colours
import com.angham.navController
import components.ScaffoldComponents
import kotlinx.coroutines.runBlocking
import lists.Key
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shapes.Cell
import values.LongValue

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameTest {
    @get:Rule
    val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The domino fills two side-by-side cells. Dropped at column c, it covers columns c and c + 1.
     */
    private val domino = Piece(R.drawable.piece_red, listOf(Cell(0, 0), Cell(1, 0)))

    /**
     * The pointerInput block runs only once input arrives, so the click is what fills scope.
     * waitForIdle lets that happen before the scope is returned.
     */
    private fun pointerScope(): PointerInputScope {
        var scope: PointerInputScope? = null
        rule.setContent { Box(Modifier.size(10.dp).pointerInput(Unit) { scope = this }) }
        rule.onRoot().performTouchInput { click() }
        rule.waitForIdle()
        return scope!!
    }

    /**
     * Drops [piece], drawn with its origin at board cell ([row], [col]) of 40 dp cells, through BoardUpdater. OffsetLambda
     * draws a dragged piece 60 dp above its drag point. The tray takes every write, so a new piece that equals the
     * placed one still shows as replaced.
     */
    private fun drop(scope: PointerInputScope, grid: List<List<Int?>>, piece: Piece, row: Int, col: Int) =
        listOf(mutableStateOf<Any?>(LongValue.of(1000f, 2000f)), mutableStateOf<Any?>(LongValue(0L)),
            mutableStateOf<Any?>(LongValue(0L)), mutableStateOf<Any?>(40.dp), mutableStateOf<Any?>(grid),
            mutableStateOf<Any?>(0), mutableStateOf<Any?>(emptyList<Int>()), mutableStateOf<Any?>(false),
            mutableStateOf<Any?>(listOf(piece), neverEqualPolicy()), mutableStateOf<Any?>(piece)).also { s ->
            val cell = 40 * scope.density
            // With density 1, row 4 and column 0, the offset is (-995, -1775). Added to the start
            // (1000, 2000) it gives (5, 225). Drawn 60 dp higher, the piece's origin sits at (5,
            // 165), 5 px inside row 4, which spans 160 to 200.
            s[1].value = LongValue.of((col * cell + 5) - 1000f, (row * cell + 5) - 2000f + 60 * scope.density)
            // The tests read back these states: [4] the grid, [5] the score, [6] the cleared row
            // indices, [7] a flag, [8] the tray, [9] the dragged piece and [0] the start point.
            BoardUpdater(scope, piece, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9]).invoke()
        }

    @Test
    fun aFittingPieceLocksClearsTheFullRowAndIsReplaced() {
        val scope = pointerScope()
        // Columns 2 to 4 of the bottom row are filled. The domino at columns 0 and 1 completes
        // that row.
        val grid = List(5) { r -> List<Int?>(5) { c -> if (r == 4 && c >= 2) 7 else null } }
        val s = drop(scope, grid, domino, row = 4, col = 0)
        val after = s[4].value as List<List<Int?>>
        assertEquals("the full bottom row is cleared and an empty row added on top", List(5) { List<Int?>(5) { null } }, after)
        // Clearing the single full row, index 4, scores 100 here.
        assertEquals(100, s[5].value)
        assertEquals(listOf(4), s[6].value)
        assertEquals(true, s[7].value)
        val tray = s[8].value as List<Piece>
        assertNotSame(domino, tray.single())
        assertNull(s[9].value)
        // After the drop the start point is reset to zero.
        assertEquals(LongValue(0L), s[0].value)

        // On an empty board nothing clears. The covered cells store the piece's drawable id.
        val placed = drop(scope, List(5) { List<Int?>(5) { null } }, domino, row = 1, col = 3)[4].value as List<List<Int?>>
        assertEquals("row 1 gets the piece at columns 3 and 4", listOf(null, null, null, R.drawable.piece_red, R.drawable.piece_red), placed[1])
    }

    @Test
    fun aPieceThatDoesNotFitLeavesTheBoardAsItWas() {
        val scope = pointerScope()
        // Cell (0, 1) is taken, so the domino at row 0, columns 0 and 1, collides with it.
        val grid = List(5) { r -> List<Int?>(5) { c -> if (r == 0 && c == 1) 7 else null } }
        val s = drop(scope, grid, domino, row = 0, col = 0)
        // The grid state still holds the very list that was passed in, untouched.
        assertSame(grid, s[4].value)
        assertEquals(0, s[5].value)
        assertSame(domino, (s[8].value as List<Piece>).single())
        assertNull("the drag ends all the same", s[9].value)
    }

    @Test
    fun theCountdownRaisesWinOrLoseAndKeepsTheSixBest() = runBlocking {
        val remaining = mutableStateOf(1)
        val score = mutableStateOf(1200)
        val won = mutableStateOf(false)
        val lost = mutableStateOf(false)
        val entries = mutableStateOf((1..6).map { NamedLevel("p$it", it * 100) })
        val counter = TimedCounterLambda(1000, "Ann", context, remaining, score, won, entries, lost)
        // Each invoke runs one step. With one second left, this first call counts down to 0 and
        // decides nothing.
        counter.invoke(this)
        assertEquals(0, remaining.value)
        assertFalse(won.value)
        counter.invoke(this)
        assertTrue(won.value)
        // The win puts 1200 at the top of the entries 600 down to 100 and drops the lowest, 100,
        // so six remain. The same list is saved and read back by loadEntries.
        assertEquals(listOf(1200, 600, 500, 400, 300, 200), entries.value.map { it.level })
        assertEquals(entries.value, scaffold.ScaffoldComponents.loadEntries(context))

        score.value = 150
        // The timer is already at 0, so a single call decides the outcome: a score of 150 loses.
        TimedCounterLambda(1000, "Bob", context, remaining, score, won, entries, lost).invoke(this)
        assertTrue(lost.value)
        assertEquals("below the sixth best, nothing is recorded", 200, entries.value.last().level)
    }

    @Test
    fun draggingATrayPieceOntoTheBoardFillsItsCells() {
        rule.setContent { BottomBarComponents.of(ClickState(context), 1, 1000) }
        rule.waitForIdle()
        val board = rule.onNodeWithTag("board").getBoundsInRoot()
        val tray = rule.onNodeWithTag("tray0").getBoundsInRoot()
        // The board is five cells wide. The target is the middle of cell (1, 1), measured from the
        // tray piece's top-left corner because touch offsets are local to the tray node.
        val cell = (board.right - board.left) / 5
        val before = rule.onRoot().colours()
        rule.onNodeWithTag("tray0").performTouchInput {
            val target = Offset(((board.left + cell * 1.5f) - tray.left).toPx(), ((board.top + cell * 1.5f) - tray.top).toPx())
            down(Offset(1f, 1f))
            // Ten small moves form a drag the gesture handling can follow, instead of a single
            // jump.
            repeat(10) { moveBy(target / 10f) }
            up()
        }
        rule.waitForIdle()
        // A match on any of the four colours passes, so the test does not depend on which piece
        // the tray shows first.
        val pieceColours = listOf(0xFFE53935, 0xFF1565C0, 0xFF2E7D32, 0xFFFDD835).map { it.toInt() }
        val onBoard = rule.onNodeWithTag("board").colours()
        assertTrue("a piece's colour shows on the board", pieceColours.any { it in onBoard })
        // Only checks that the pixel capture before the drag returned something.
        assertTrue(before.isNotEmpty())
    }

    @Test
    fun winAndLoseDialogsShowTheirOptionsAndButtons() {
        val nav = navController(context)
        var won by mutableStateOf(true)
        rule.setContent {
            NavHost(nav, "home") {
                composable("home") { Text("home") }
                composable("levels/list") { Text("levels") }
                composable("level") {
                    Draw(1, DialogButtons(if (won) "You win!" else "Time is up", nav, if (won) 5 else 1))
                }
            }
        }
        rule.runOnIdle { nav.navigate("level") }
        rule.onNodeWithText("You win!").assertIsDisplayed()
        val buttons = rule.onAllNodes(hasClickAction())
        // The win dialog has four clickable nodes, and the first one leads to the levels list.
        assertEquals("three options and the win button", 4, buttons.fetchSemanticsNodes().size)
        buttons[0].performClick()
        rule.onNodeWithText("levels").assertIsDisplayed()

        won = false
        rule.runOnIdle { nav.navigate("level") }
        rule.onNodeWithText("Time is up").assertIsDisplayed()
        // In the lose dialog, the fourth clickable node leads to the levels list.
        rule.onAllNodes(hasClickAction())[3].performClick()
        rule.onNodeWithText("levels").assertIsDisplayed()
    }

    @Test
    fun theLevelsListShowsSeparatorsAndCallsBackWithTheLevel() {
        var opened: Any? = null
        rule.setContent {
            // The -1 entry renders as a separator, with no "Level" text and nothing to click.
            LazyColumn { ListCallback(1, listOf(1, 2, -1, 3), functions.Consumer { opened = it }).invoke(Key(this)) }
        }
        listOf("Level 1", "Level 2", "Level 3").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        assertEquals("the separator is no level", 3, rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().size)
        rule.onNodeWithText("Level 3").performClick()
        assertEquals(3, opened)
        // createPieces(3) yields three pieces.
        assertEquals(3, ScaffoldComponents.createPieces(3).size)
    }
}
