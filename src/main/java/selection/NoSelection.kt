package selection

/** No coin is selected. */
object NoSelection
