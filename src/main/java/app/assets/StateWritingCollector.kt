/*
 * A flow collector that stores each emitted value into a Compose state, so readers of that state
 * recompose with the latest value.
 */
package app.assets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Writes each collected value into [state] (kind 1). */
class StateWritingCollector(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: MutableState<*>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
