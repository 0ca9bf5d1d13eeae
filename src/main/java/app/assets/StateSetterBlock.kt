package app.assets

import composable.ComposableLambda
import functions.Consumer
import grid.GridScope
import items.StateItemContent

import kotlin.Unit

import runtime.MutableState

// Kinds 0, 2 and the default write the incoming string into the state; kind 1 adds a grid item bound to the state.
class StateSetterBlock(
    val state: MutableState,
    val kind: Int,
) : Consumer {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val v = value as String
                state.value = v
                return Unit
            }
            1 -> {
                val scope = value as GridScope
                val composable = StateItemContent(state)
                GridScope.addItem(scope, 25, ComposableLambda(true, -418982055, composable))
                return Unit
            }
            2 -> {
                val v = value as String
                state.value = v
                return Unit
            }
            else -> {
                val v = value as String
                state.value = v
                return Unit
            }
        }
    }
}
