package measure

/** The coordinates of a laid-out element. */
typealias Reader = androidx.compose.ui.layout.LayoutCoordinates

/** A layout's measure policy. */
typealias MeasureCallback = androidx.compose.ui.layout.MeasurePolicy
