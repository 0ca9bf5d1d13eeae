package u2c89

/** The scope that awaits pointer events. */
typealias u2c38 = androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** The passes of a pointer event. */
typealias u14d2 = androidx.compose.ui.input.pointer.PointerEventPass
