/*
 * Collects every interaction from the InteractionSource into a CoinListCollector built with 2, the
 * ChartHolder and the caller's scope. collect returns only when the flow completes or the
 * coroutine is cancelled.
 */
package app.ui.compose

import androidx.compose.foundation.interaction.InteractionSource
import app.assets.CoinListCollector
import kotlinx.coroutines.CoroutineScope

class FlowCollectTask(owner: InteractionSource, holder: ChartHolder) {

    // Fields
    private val holder: ChartHolder = holder
    private val owner: InteractionSource = owner
    private var state: Int = 0

    // Suspend run
    suspend fun run(scope: CoroutineScope) {
        val flow = owner.interactions
        val collector = CoinListCollector(2, holder, scope)
        state = 1
        flow.collect(collector)
    }
}
