package app.ui2
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.compose.PointerEvents


/** For every pointer event of the initial pass, forwards the negated result of the event check. */
fun pointerEventWatcher(onStateChange: (Any?) -> Any?): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        onStateChange.invoke(!PointerEvents.noneDown(event))
    }
}
