package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The empty modifier that elements start from. */
object Dimens {
    /**
     * This is the empty modifier chain. Elements append to it, and it adds nothing of its own.
     */
    @JvmField
    val Max: Modifier = Modifier
}

/** Alignments. */
object AlignmentCompanion {
    @JvmField
    val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField
    val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField
    val End: Alignment.Horizontal = Alignment.End
}

/** Modifiers resolved for a layout node (modifier.ModifierHelper). */
typealias ModifierHelper = modifier.ModifierHelper
