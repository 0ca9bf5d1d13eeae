package state

/** The back stack entry of a destination. */
typealias Session = androidx.navigation.NavBackStackEntry
