package app.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer as RealComposer

/**
 * The composer that the compiled-form code drives: it wraps the runtime's [RealComposer] and has the members
 * that the code calls.
 */
@OptIn(InternalComposeApi::class)
class Composer(@JvmField val real: RealComposer) {
    val skipping: Boolean get() = real.skipping

    /**
     * Called instead of drawing when [skipping] is true; the group keeps its earlier slots and
     * nodes.
     */
    fun skipToGroupEnd() = real.skipToGroupEnd()

    /** Starts the restart group of a composable, which [endRestartGroup] ends. */
    fun startRestartGroup(key: Int): Composer = Composer(real.startRestartGroup(key))

    /** Ends the restart group; the runtime redraws the composable by calling [restart] with a composer and flags. */
    @Suppress("UNCHECKED_CAST")
    fun endRestartGroup(restart: Function2<*, *, *>) {
        // No scope comes back when nothing in the group can change, and then no restart is
        // registered. Otherwise each restart wraps the runtime's new composer and hands it to
        // [restart].
        real.endRestartGroup()?.updateScope { composer, changed ->
            (restart as (Any?, Any?) -> Any?)(Composer(composer), changed)
        }
    }

    fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)

    /** A movable group under [key] whose object key is [data] (the cached-lambda group). */
    fun startMovableGroup(key: Int, objectKey: Int, data: Any?, aux: Any?) = real.startMovableGroup(key, data)

    /** Ends the node when [isNode], else the innermost group. */
    fun endGroup(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun endReplaceGroup() = real.endReplaceGroup()
    /**
     * [key] is not checked; this closes whatever replace group is innermost.
     */
    fun endWithKey(key: Int) = real.endReplaceGroup()

    fun startNode() = real.startNode()
    fun startReusableNode() = real.startReusableNode()
    fun <T> createNode(factory: () -> T) = real.createNode(factory)
    fun useNode() = real.useNode()

    /**
     * True while the group is created for the first time rather than updated.
     */
    val inserting: Boolean get() = real.inserting

    val applier: Applier<*> get() = real.applier
    val currentCompositionLocalMap: CompositionLocalMap get() = real.currentCompositionLocalMap

    val compoundKeyHash: Int get() = real.compoundKeyHash

    /**
     * Gives [Empty] when the slot holds nothing yet; the caller then computes the value and stores
     * it with updateRememberedValue.
     */
    fun rememberedValue(): Any? = real.rememberedValue()
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)

    /**
     * Stores [value] in the next slot and is true when it is not equal to the value stored there
     * before.
     */
    fun changed(value: Any?): Boolean = real.changed(value)
    fun changed(value: Int): Boolean = real.changed(value)
    fun changed(value: Long): Boolean = real.changed(value)
    fun changed(value: Float): Boolean = real.changed(value)
    fun changed(value: Boolean): Boolean = real.changed(value)
    /**
     * Compares by identity, so an equal but distinct object counts as changed.
     */
    fun changedInstance(value: Any?): Boolean = real.changedInstance(value)

    fun <T> consume(local: CompositionLocal<T>): T = real.consume(local)

    fun <V, T> apply(value: V, block: T.(V) -> Unit) = real.apply(value, block)

    companion object {
        /** The value of a slot that holds nothing yet. */
        @JvmField
        val Empty: Any = RealComposer.Empty
    }
}
