package icon

/** The dialogs' buttons (components.TextComponents). */
object IconComponents {
    @JvmStatic
    fun DialogButton(label: String, onClick: () -> Any?, composer: runtime.Composer, changed: Int) =
        components.TextComponents.DialogButton(label, onClick, composer, changed)
}
