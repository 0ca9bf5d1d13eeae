package widgets

import com.angham.abstraction.Resource
import kotlinx.coroutines.flow.FlowCollector

/** What a failed load of the coins' flow emits: its error. */
class CatchBlock(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        // The error is emitted instead of rethrown, so collectors receive an error value. Its
        // message may be null.
        collector.emit(Resource.Error(cause.message))
    }
}
