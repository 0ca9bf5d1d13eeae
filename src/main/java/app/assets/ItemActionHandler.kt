/*
 * Routes a UI argument to CoinListViewModel by type. Type 0 loads into a refresh flag, type 1
 * fetches a coin and any other type refreshes that coin; the last two run in viewModelScope.
 */
package app.assets

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.angham.abstraction.AssetsItem
import app.functions.Consumer
import kotlinx.coroutines.launch

class ItemActionHandler(
    private val viewModel: CoinListViewModel?,
    private val type: Int
) : Consumer<Any> {
    override fun invoke(p: Any) {
        when (type) {
            0 -> {
                val refreshState = p as MutableState<Boolean>
                // A null view model makes type 0 do nothing, while the other types need a non-null
                // one.
                viewModel?.load(refreshState)
            }
            1 -> {
                val item = p as AssetsItem
                viewModel!!.viewModelScope.launch {
                    viewModel.getCoin(item)
                }
            }
            else -> {
                val item = p as AssetsItem
                viewModel!!.viewModelScope.launch {
                    val localItem = item
                    viewModel.refreshNow(localItem)
                }
            }
        }
    }

}
