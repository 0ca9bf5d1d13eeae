package app.ui2
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass


/** For every pointer event of the initial pass, forwards the negated result of the event check. */
fun pointerEventWatcher(onStateChange: (Any?) -> Any?): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = ᮙ(PointerEventPass.Initial)
        onStateChange.invoke(!u37d4.u3e0.ᩉ(event))
    }
}
