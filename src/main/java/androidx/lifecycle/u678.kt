package androidx.lifecycle

/** The view models of a store owner. */
typealias u678 = ViewModelProvider
