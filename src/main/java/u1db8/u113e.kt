package u1db8

/** Composer helpers of the compiled-form code. */
object u113e {
    /** The changed flags of a restarted call (the runtime's updateChangedFlags). */
    @JvmStatic
    fun క(flags: Int): Int = app.compose.ComposeNodeOps.updateChangedFlags(flags)
}
