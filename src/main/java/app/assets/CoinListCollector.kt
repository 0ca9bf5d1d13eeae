package app.assets

import androidx.compose.runtime.MutableState
import com.angham.abstraction.AssetsItem
import com.angham.abstraction.Resource
import com.angham.presentation.ui.coinlist.CoinListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the coins' flow (kind 0): a success shows all its coins in [second], and each value sets the view
 * model's loading flag.
 */
class CoinListCollector(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val vm = first as CoinListViewModel
        when (value) {
            is Resource.Success<*> -> {
                vm.isLoading.value = false
                (second as MutableState<CoinListState?>?)?.value = CoinListState(coins = value.data as List<AssetsItem>)
            }
            is Resource.Error -> vm.isLoading.value = false
            is Resource.Loading -> vm.isLoading.value = true
        }
    }
}
