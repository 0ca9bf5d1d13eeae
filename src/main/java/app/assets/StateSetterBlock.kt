/*
 * Acts as a one-argument callback over a shared MutableState. ComposableBlock remembers a kind-0
 * instance as the text field's change handler, so each keystroke's string lands in the shared
 * state.
 */
package app.assets

import composable.ComposableLambda
import functions.Consumer
import grid.GridScope
import items.StateItemContent

import kotlin.Unit

import runtime.MutableState

// Kinds 0, 2 and the default write the incoming string into the state; kind 1 adds a grid item bound to the state.
class StateSetterBlock(
    val state: MutableState<Any?>,
    val kind: Int,
) : Consumer {
    /**
     * For every kind except 1, an argument that is not a String fails the cast.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val v = value as String
                state.value = v
                return Unit
            }
            1 -> {
                val scope = value as GridScope
                // The cast is unchecked, and kind 1 assumes the state holds a list of rows of
                // nullable ints.
                @Suppress("UNCHECKED_CAST") val composable = StateItemContent(state as MutableState<List<List<Int?>>>)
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
