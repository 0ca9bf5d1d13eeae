package runtime

import app.compose.RuntimeAccess

/** Node emission of the compiled-form code. */
object ComposeNodeOps {
    /** Sets [value] on the current node through [setter] when it is new or changed (Compose's Updater.set). */
    @JvmStatic
    fun set(value: Any?, setter: (Any?, Any?) -> Unit, composer: Composer) {
        // The value is always applied when the node is first inserted. After that it is applied
        // only when it differs from the remembered value, so equal values skip the setter.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    /** Fails because the composition's applier cannot take layout nodes. */
    @JvmStatic
    fun invalidApplier(): Nothing {
        // The throw gives the method its Nothing return type, whatever invalidApplier does.
        RuntimeAccess.invalidApplier()
        throw IllegalStateException("Invalid applier")
    }

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** A layout node's state holder of the menu (open or closed). */
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
