package frames

/** Material's progress circle (app.ui.FrameHelper.frame). */
object FrameHelper {
    /**
     * A function reference, so callers pass the arguments that frame takes.
     */
    @JvmField
    val draw = app.ui.FrameHelper::frame
}
