package app.runtime

/** The state that a collected flow of flags is written to. */
typealias StateHolder = androidx.compose.runtime.MutableState<Boolean?>
