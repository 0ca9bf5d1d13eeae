package u37d4

import androidx.compose.ui.input.pointer.PointerEvent

/** Pointer event checks. */
object u3e0 {
    /** Whether no pointer of [event] is down. */
    @JvmStatic
    fun ᩉ(event: PointerEvent): Boolean = event.changes.none { it.pressed }
}
