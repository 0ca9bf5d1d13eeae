package u1db8

import app.compose.composer
import app.compose.content
import app.compose.emit
import androidx.compose.runtime.ProvidedValue
import app.compose.Composer

/** Composer helpers of the compiled-form code. */
object u113e {
    /** Fails because the composition's applier cannot take layout nodes. */
    @JvmStatic
    fun 㷭(): Nothing = runtime.ComposeNodeOps.invalidApplier()

    /** Sets [value] on the current node through [setter] when it is new or changed. */
    @JvmStatic
    fun ᎈ(value: Any?, setter: (Any?, Any?) -> Unit, composer: Composer) = runtime.ComposeNodeOps.set(value, setter, composer)

    /** Draws [content] with [values] provided. */
    @JvmStatic
    fun К(values: Array<ProvidedValue<*>>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) = composer.emit {
        androidx.compose.runtime.CompositionLocalProvider(*values) { composer().content(content, 0) }
    }

    /** Draws [content] with [value] provided. */
    @JvmStatic
    fun ᮙ(value: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) = К(arrayOf(value), content, composer, changed)

    /** The changed flags of a restarted call (the runtime's updateChangedFlags). */
    @JvmStatic
    fun క(flags: Int): Int = app.compose.ComposeNodeOps.updateChangedFlags(flags)
}
