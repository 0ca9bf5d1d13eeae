/*
 * Suspends while collecting the view model's coinsPage flow into a type-0 CoinListCollector that
 * holds the target state.
 */
package app.assets

import androidx.compose.runtime.MutableState
import com.angham.presentation.ui.coinlist.CoinListState

class ViewModelFlowTask(
    private val viewModel: CoinListViewModel,
    private val target: MutableState<CoinListState?>?
) {
    suspend fun run() {
        viewModel.coinsPage.collect(CoinListCollector(0, viewModel, target))
    }
}
