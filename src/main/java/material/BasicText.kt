package material

/** Material's Text called with an explicit composer (app.text.BasicText.Text). */
object BasicText {
    /**
     * A function reference, so callers pass a composer along with Text's arguments.
     */
    @JvmField
    val text = app.text.BasicText::Text
}
