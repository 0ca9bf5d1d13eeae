package app.assets

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.ui.compose.ChartHolder
import com.angham.abstraction.AssetsItem
import com.angham.abstraction.Resource
import com.angham.presentation.ui.coinlist.CoinListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow. Kind 0 collects the coins' flow: a success shows all its coins in [second], and each value
 * sets the view model's loading flag. Kind 2 collects a clickable's interactions for the ripple [first]: presses
 * draw ripples, the other interactions its state layer, launched in the scope [second].
 */
class CoinListCollector(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kind 2 is tested first, and any other kind is treated as the coins' flow.
        if (kind == 2) {
            val ripple = first as ChartHolder
            when (value) {
                is PressInteraction.Press -> ripple.addRipple(value, second as CoroutineScope)
                is PressInteraction.Release -> ripple.removeRipple(value.press)
                is PressInteraction.Cancel -> ripple.removeRipple(value.press)
                else -> ripple.updateStateLayer(value as Interaction, second as CoroutineScope)
            }
            // Keeps interactions away from the view model casts below.
            return
        }
        val vm = first as CoinListViewModel
        // A value that is not a Resource changes nothing. An error clears the loading flag but
        // keeps the coins already shown.
        when (value) {
            is Resource.Success<*> -> {
                // With a null [second], only the flag changes.
                vm.isLoading.value = false
                (second as MutableState<CoinListState?>?)?.value = CoinListState(coins = value.data as List<AssetsItem>)
            }
            is Resource.Error -> vm.isLoading.value = false
            is Resource.Loading -> vm.isLoading.value = true
        }
    }
}
