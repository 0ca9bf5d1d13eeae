package icons

/** Images and drawable painters (app.icons.IconComponents). */
object IconComponents {
    /**
     * Function references, so callers pass the arguments that Icon and painterResource take.
     */
    @JvmField
    val image = app.icons.IconComponents::Icon

    @JvmField
    val loadPainter = app.icons.IconComponents::painterResource
}
