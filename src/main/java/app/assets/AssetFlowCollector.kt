/*
 * Collects the view model's coinsPage flow into a CoinListCollector2 carrying the state holder and
 * selection token.
 */
package app.assets

import app.runtime.StateHolder

class AssetFlowCollector(
    private val viewModel: CoinListViewModel,
    private val flow: StateHolder,
    private val selectionToken: String
) {
    suspend operator fun invoke() {
        viewModel.coinsPage.collect(
            CoinListCollector2(viewModel, flow, selectionToken, 0)
        )
    }
}
