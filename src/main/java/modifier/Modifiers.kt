package modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import runtime.Composer

/** A modifier chain. */
typealias Modifier2 = Modifier

/** The empty modifier. */
val BaseModifier: Modifier = Modifier

/** Alignments. */
object AlignmentCompanion {
    /**
     * Top left in left-to-right layouts, and top right in right-to-left ones.
     */
    @JvmField
    val topStart: Alignment = Alignment.TopStart
}

/** Modifiers resolved for a layout node. */
object ModifierHelper {
    /** [modifier] with its composed parts composed (Compose's materialize). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.real.materialize(modifier)
}
