/*
 * Runs one drag of a board piece on a scope through AdCoroutines.runOn. A PieceDragStart handler
 * sits in slot 0, and an AdAction wraps a BoardUpdater. The updater fits the piece on the grid,
 * clears full rows at 100 points each and swaps in a new piece. Both get overlapping state
 * holders, so values set during the drag reach the updater.
 */
package app.board

import adlayout.AdAction
import adlayout.AdDimens
import adlayout.AdParams
import adlayout.AdPosition
import adlayout.AdSlot
import runner.AdCoroutines
import state.StateHolder
import ui.Scope

/**
 * Holds the piece, its row index and the state holders it forwards, and keeps no state of its own.
 */
class BoardLoop(
    private val piece: Piece,
    private val positionState: StateHolder<Any?>,
    private val rowIndex: Int,
    private val zoomState: StateHolder<Any?>,
    private val sizeState: StateHolder<Any?>,
    private val cellState: StateHolder<Any?>,
    private val gridState: StateHolder<Any?>,
    private val scoreState: StateHolder<Any?>,
    private val filledState: StateHolder<Any?>,
    private val flagState: StateHolder<Any?>,
    private val pieceListState: StateHolder<Any?>,
    private val pendingState: StateHolder<Any?>,
    private val resultState: StateHolder<Any?>
) {

    suspend operator fun invoke(scope: Scope) {
        // Value is read but not used
        AdDimens.dimension
        // The updater gets the scope itself, so it can convert dp to pixels with that scope's
        // density.
        AdCoroutines.runOn(
            scope, AdParams<Unit>(
                AdPosition.END, null,
                AdSlot(
                    0,
                    PieceDragStart(
                        piece,
                        positionState,
                        rowIndex,
                        zoomState,
                        sizeState,
                        cellState
                    )
                ),
                ActivityViewFactory(0, cellState),
                AdPosition.START,
                AdAction(
                    BoardUpdater(
                        scope,
                        piece,
                        sizeState,
                        cellState,
                        gridState,
                        scoreState,
                        filledState,
                        flagState,
                        pieceListState,
                        pendingState,
                        resultState,
                        zoomState
                    ), 0
                ), null
            )
        )
    }
}
