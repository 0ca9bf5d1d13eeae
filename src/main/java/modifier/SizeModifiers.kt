package modifier

/** The scope of a button's content row. */
typealias SizeModifiers = androidx.compose.foundation.layout.RowScope
