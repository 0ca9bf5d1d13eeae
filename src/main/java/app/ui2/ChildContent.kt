package app.ui2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.compose.Composer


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
        val updatedFlags = u1db8.u113e.క(changed or 1)
        val shape = this.shape
        val clipToShape = this.clipToShape
        u1b26.u161c.ㆭ(state, enabled, shape, clipToShape, color, contentModifier, composer, updatedFlags)
    }
}
