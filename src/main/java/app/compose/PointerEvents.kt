package app.compose

import androidx.compose.ui.input.pointer.PointerEvent

/** Pointer event checks. */
object PointerEvents {
    /** Whether no pointer of [event] is down. */
    @JvmStatic
    fun noneDown(event: PointerEvent): Boolean = event.changes.none { it.pressed }
}
