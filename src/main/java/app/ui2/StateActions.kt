/*
 * A dialog action that calls one of four CoinListActions methods, chosen by kind, and sets the
 * dialog's state to Closed in every branch. Kinds 0, 1 and 2 map to fixed calls, and any other
 * value falls through to coinsPage.
 */
package app.ui2

import dialog.DialogState
import dialog.DialogStatus
import app.functions.Action

/** Runs the action of [actions] selected by [kind], then closes the dialog. */
class StateAction(
    @JvmField val dialogState: DialogState,
    @JvmField val actions: CoinListActions,
    @JvmField val kind: Int
) : Action {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                actions.isLoading()
                val status = DialogStatus.Closed
                // The dialog closes only after the action returns, so an exception from the action
                // leaves it open.
                dialogState.state.value = status
                return Unit
            }
            1 -> {
                // fetchCoins always receives false from this action.
                actions.fetchCoins(false)
                val status = DialogStatus.Closed
                dialogState.state.value = status
                return Unit
            }
            2 -> {
                actions.loadingState()
                val status = DialogStatus.Closed
                dialogState.state.value = status
                return Unit
            }
            else -> {
                actions.coinsPage()
                val status = DialogStatus.Closed
                dialogState.state.value = status
                return Unit
            }
        }
    }
}
