package u1532

/** The transform of a drawing. */
typealias u475 = androidx.compose.ui.graphics.drawscope.DrawTransform
