package icon

/** The dialogs' buttons (components.TextComponents). */
object IconComponents {
    /**
     * The same function reference as ScaffoldComponents.DialogButton; both call
     * TextComponents.DialogButton.
     */
    @JvmField
    val DialogButton = components.TextComponents::DialogButton
}
