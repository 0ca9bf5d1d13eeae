package u1db8

import app.compose.composer
import app.compose.content
import app.compose.emit

/** The applier of a composition's nodes. */
typealias u475 = androidx.compose.runtime.Applier<*>

/** The composition locals in scope. */
typealias u169a = androidx.compose.runtime.CompositionLocalMap

/** A value provided to a composition local. */
typealias u164d = androidx.compose.runtime.ProvidedValue<*>

/** Composer helpers of the compiled-form code. */
object u113e {
    /** Fails because the composition's applier cannot take layout nodes. */
    @JvmStatic
    fun 㷭(): Nothing = runtime.ComposeNodeOps.invalidApplier()

    /** Sets [value] on the current node through [setter] when it is new or changed. */
    @JvmStatic
    fun ᎈ(value: Any?, setter: (Any?, Any?) -> Unit, composer: ud0a) = runtime.ComposeNodeOps.set(value, setter, composer)

    /** Draws [content] with [values] provided. */
    @JvmStatic
    fun К(values: Array<u164d>, content: (ud0a, Int) -> Unit, composer: ud0a, changed: Int) = composer.emit {
        androidx.compose.runtime.CompositionLocalProvider(*values) { composer().content(content, 0) }
    }

    /** Draws [content] with [value] provided. */
    @JvmStatic
    fun ᮙ(value: u164d, content: (ud0a, Int) -> Unit, composer: ud0a, changed: Int) = К(arrayOf(value), content, composer, changed)

    /** The changed flags of a restarted call (the runtime's updateChangedFlags). */
    @JvmStatic
    fun క(flags: Int): Int = app.compose.ComposeNodeOps.updateChangedFlags(flags)
}
