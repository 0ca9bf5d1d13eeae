package u3f6d

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.compose.Composer

/** The empty modifier. */
object u4c9 {
    @JvmField
    val К: Modifier = Modifier
}

/** Vertical alignments. */
object u161c {
    @JvmField
    val 㝋: Alignment.Vertical = Alignment.Top
}

/** Modifiers resolved for a layout node. */
object u1f2e {
    @JvmStatic
    fun 㰢(composer: Composer, modifier: Modifier): Modifier = composer.real.materialize(modifier)
}
