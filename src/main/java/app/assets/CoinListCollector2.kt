/*
 * Collects flow values in one of two modes picked by type, casting the three Any fields to suit
 * that mode. Type 0 turns coin resource results into loading flags on a CoinListViewModel and a
 * filtered CoinListState. Any other type restarts a suspend function for each emitted value, first
 * cancelling and awaiting the job left by the previous value.
 */
package app.assets

import androidx.compose.runtime.MutableState
import app.ui.ChildCancelledException
import com.angham.presentation.ui.coinlist.CoinListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class CoinListCollector2(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val type: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val vm = first as CoinListViewModel
                // Values that match none of the three Resource kinds, including null, change
                // nothing.
                when (value) {
                    is com.angham.abstraction.Resource.Success<*> -> {
                        vm.isLoading.value = false
                        // Keeps items whose name or asset_id equals the search text in third,
                        // ignoring case; with third "btc", an item whose asset_id is "BTC" stays.
                        val filtered = (value.data as Iterable<com.angham.abstraction.AssetsItem>).filter { item ->
                            item.name.equals(third as String, ignoreCase = true) ||
                            item.asset_id.equals(third, ignoreCase = true)
                        }
                        (second as MutableState<CoinListState>).value = CoinListState(coins = filtered)
                    }
                    is com.angham.abstraction.Resource.Error -> vm.isLoading.value = false
                    is com.angham.abstraction.Resource.Loading -> vm.isLoading.value = true
                }
            }
            else -> {
                // Cancels the job started for the previous value before launching one for the new value
                val jobRef = first as kotlin.jvm.internal.Ref.ObjectRef<kotlinx.coroutines.Job?>
                jobRef.element?.let {
                    it.cancel(ChildCancelledException())
                    // Joining waits until the old job has finished, so two runs of the function
                    // never overlap.
                    it.join()
                }
                val function = third as suspend (Any?) -> Unit
                val scope = second as CoroutineScope
                // UNDISPATCHED starts the function on the caller's thread at once, running it up
                // to its first suspension.
                jobRef.element = scope.launch(
                    context = kotlin.coroutines.EmptyCoroutineContext,
                    start = CoroutineStart.UNDISPATCHED,
                    block = {
                        function.invoke(value)
                    }
                )
            }
        }
    }

}
