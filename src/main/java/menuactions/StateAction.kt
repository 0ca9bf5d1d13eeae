package menuactions

import androidx.compose.runtime.MutableState

/** A menu button's action on the menu's open state: kind 6 closes the menu. */
class StateAction(private val menuState: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    app.functions.Action {
    /**
     * Sets the state to false whatever [kind] is, and returns Unit as the Any result.
     */
    override fun invoke(): Any {
        menuState.value = false
        return Unit
    }
}
