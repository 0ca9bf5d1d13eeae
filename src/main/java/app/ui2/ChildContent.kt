package app.ui2

/** Restarts the child content composable with the captured arguments. */
class ChildContentRecomposer(
    @JvmField val state: ContentState,
    @JvmField val enabled: Boolean,
    @JvmField val shape: ud35.u1576,
    @JvmField val clipToShape: Boolean,
    @JvmField val color: Long,
    @JvmField val contentModifier: u3f6d.u38ee,
    @JvmField val changed: Int
) : (u1db8.ud0a, Int) -> Unit {

    override fun invoke(composer: u1db8.ud0a, flags: Int) {
        val updatedFlags = u1db8.u113e.క(changed or 1)
        val shape = this.shape
        val clipToShape = this.clipToShape
        u1b26.u161c.ㆭ(state, enabled, shape, clipToShape, color, contentModifier, composer, updatedFlags)
    }
}
