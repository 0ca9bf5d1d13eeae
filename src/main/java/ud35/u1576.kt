package ud35

/** A shape. */
typealias u1576 = androidx.compose.ui.graphics.Shape
