/*
 * A restart lambda that calls StateContent again with the captured arguments. Before the call, the
 * stored changed value gets bit 1 forced on and passes through updateChangedFlags.
 */
package app.ui2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.compose.ComposeNodeOps
import app.compose.Composer
import app.compose.ContentPieces


/** Restarts the child content composable with the captured arguments. */
class ChildContentRecomposer(
    @JvmField val state: ContentState,
    @JvmField val enabled: Boolean,
    @JvmField val shape: Shape,
    @JvmField val clipToShape: Boolean,
    @JvmField val color: Long,
    @JvmField val contentModifier: Modifier,
    @JvmField val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. Only the captured changed value, with bit 1 set, decides
        // what StateContent may skip.
        val updatedFlags = ComposeNodeOps.updateChangedFlags(changed or 1)
        val shape = this.shape
        val clipToShape = this.clipToShape
        ContentPieces.StateContent(state, enabled, shape, clipToShape, color, contentModifier, composer, updatedFlags)
    }
}
