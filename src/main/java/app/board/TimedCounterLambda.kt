/*
 * Each invoke does one step and does not loop. While remainingState is positive, it suspends for a
 * second and decrements it. Otherwise it sets flagState when countState has reached maxCount, or
 * altFlagState when it has not. In both cases the new list is written back to entriesState and
 * saved with context.
 */
package app.board

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import runtime.MutableState
import scaffold.ScaffoldComponents

// Counts down once per second; when done, records the score unless six entries all rank at least as high
class TimedCounterLambda(
    val maxCount: Int,
    val key: String,
    val context: Context,
    val remainingState: MutableState<Int>,
    val countState: MutableState<Int>,
    val flagState: MutableState<Boolean>,
    val entriesState: MutableState<List<NamedLevel>>,
    val altFlagState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (remainingState.value > 0) {
            delay(1000L)
            remainingState.value = remainingState.value - 1
        } else {
            if (ScaffoldComponents.readInt(countState) >= maxCount) {
                flagState.value = true
                // The size check short-circuits first, so min() is only taken on a non-empty list.
                // With six or more entries the count must be strictly greater, e.g. a lowest level
                // of 4 rejects 4 and accepts 5.
                if (entriesState.value.size < 6 ||
                    countState.value > entriesState.value.stream().mapToInt { obj: NamedLevel -> obj.level }.min().getAsInt()
                ) {
                    // addEntry returns a new list, which replaces the state before saveEntries
                    // persists it.
                    entriesState.value = ScaffoldComponents.addEntry(NamedLevel(key, countState.value), entriesState.value)
                    ScaffoldComponents.saveEntries(context, entriesState.value)
                }
            } else {
                altFlagState.value = true
                if (entriesState.value.size < 6 ||
                    countState.value > entriesState.value.stream().mapToInt { obj: NamedLevel -> obj.level }.min().getAsInt()
                ) {
                    entriesState.value = ScaffoldComponents.addEntry(NamedLevel(key, countState.value), entriesState.value)
                    ScaffoldComponents.saveEntries(context, entriesState.value)
                }
            }
        }
    }
}
