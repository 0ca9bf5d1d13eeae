package ui

/** The scope of a pointer-input block. */
typealias Scope = androidx.compose.ui.input.pointer.PointerInputScope
