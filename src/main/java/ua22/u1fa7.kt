package ua22

/** A destination's back stack entry. */
typealias u1fa7 = androidx.navigation.NavBackStackEntry
