package runtime

import app.compose.RuntimeAccess

/** Node emission of the compiled-form code. */
object ComposeNodeOps {
    /** Sets [value] on the current node through [setter] when it is new or changed (Compose's Updater.set). */
    @JvmStatic
    fun set(value: Any?, setter: (Any?, Any?) -> Unit, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    @JvmStatic
    fun update(value: Any?, setter: (Any?, Any?) -> Unit, composer: Composer) = set(value, setter, composer)

    /** Fails because the composition's applier cannot take layout nodes. */
    @JvmStatic
    fun invalidApplier(): Nothing {
        RuntimeAccess.invalidApplier()
        throw IllegalStateException("Invalid applier")
    }

    @JvmStatic
    fun invalidNodeType(): Nothing = invalidApplier()

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Node emission of the compiled-form code (ComposeNodeOps). */
object ComposeSupport {
    @JvmStatic
    fun invalidApplier(): Nothing = ComposeNodeOps.invalidApplier()

    @JvmStatic
    fun applyUpdate(value: Any?, setter: (Any?, Any?) -> Unit, composer: Composer) =
        ComposeNodeOps.set(value, setter, composer)
}

/** The composer's empty slot value, under the names the code reads it by. */
object Sentinels {
    @JvmField
    val EMPTY: Any = app.compose.Composer.Empty
}

object ComposerEmpty {
    @JvmField
    val Empty: Any = app.compose.Composer.Empty
}

object Slots {
    @JvmField
    val empty: Any = app.compose.Composer.Empty
}

/** A layout node's state holder of the menu (open or closed). */
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
