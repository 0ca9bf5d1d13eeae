package u626

/** A text style. */
typealias u37f9 = androidx.compose.ui.text.TextStyle
