package u3a04

/** The saved states of a composition's parts. */
typealias u1576 = androidx.compose.runtime.saveable.SaveableStateHolder
