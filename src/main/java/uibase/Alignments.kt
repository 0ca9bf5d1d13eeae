package uibase

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Alignments. */
object Alignments {
    @JvmField
    val topStart: Alignment = Alignment.TopStart
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** The empty modifier. */
object EmptyModifier {
    /**
     * This is the empty modifier that chains start from. It carries no behaviour.
     */
    @JvmField
    val INSTANCE: Modifier = Modifier
}

/** Modifiers resolved for a layout node (modifier.ModifierHelper). */
typealias ModifierMaterializer = modifier.ModifierHelper
