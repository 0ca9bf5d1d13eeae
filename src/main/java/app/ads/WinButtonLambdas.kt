package app.ads

/** The label of the win dialog's button. */
object WinButtonLambdas {
    /**
     * Read once when this object initialises.
     */
    @JvmField
    val defaultLambda = ChipStyles.chipLabel
}
