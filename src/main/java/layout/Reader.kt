package layout

/** The coordinates of a laid-out element. */
typealias Reader = androidx.compose.ui.layout.LayoutCoordinates
