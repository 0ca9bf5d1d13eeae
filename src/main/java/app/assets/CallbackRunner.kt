/*
 * Passes the held string state to the held callback each time run is called.
 */
package app.assets

import androidx.compose.runtime.MutableState
import app.functions.Consumer

class CallbackRunner(
    private val callback: Consumer<MutableState<String>>,
    private val value: MutableState<String>
) {
    fun run() = callback.invoke(value)
}
