package loading

import com.angham.abstraction.Resource
import kotlinx.coroutines.flow.FlowCollector
import repository.Wrapper

/** The body of the coins' flow: loading, then the coins that the API gives. */
class CoinsFetchBlock(
    private val repository: Wrapper,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Loading is sent first. If getAssets then throws, the flow ends with that error and no
        // Success is sent.
        collector.emit(Resource.Loading)
        collector.emit(Resource.Success(repository.api.getAssets()))
    }
}
