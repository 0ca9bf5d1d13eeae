package app.ui2

import androidx.compose.runtime.mutableStateOf
import app.assets.CoinListViewModel

/** The coin list's view model as its dialog's actions call it. */
class CoinListActions(private val viewModel: CoinListViewModel) {
    /**
     * These read the states at call time. A read during composition makes the caller recompose
     * when they change.
     */
    fun isLoading(): Boolean = viewModel.isLoading.value

    fun loadingState(): Boolean = viewModel.loadingState.value

    fun coinsPage() = viewModel.coinsPage

    /** Refreshes the coins; [refreshing] is the refresh flag's value until the refresh runs. */
    fun fetchCoins(refreshing: Boolean) = viewModel.load(mutableStateOf(refreshing))
}
