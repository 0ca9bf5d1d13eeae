/*
 * Starts a coroutine in the given scope that runs a FlowCollectTask over the source flow and state
 * holder.
 */
package app.assets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.runtime.StateHolder

class AssetFlowLauncher(
    private val coroutineScope: CoroutineScope,
    private val sourceFlow: Flow<*>,
    private val flow: StateHolder
) {
    /**
     * Returns as soon as the coroutine is launched, without waiting for collection to finish.
     */
    suspend operator fun invoke() {
        coroutineScope.launch {
            FlowCollectTask(
                sourceFlow,
                flow
            ).run()
        }
    }
}
