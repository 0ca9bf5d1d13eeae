package app.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer as RealComposer

/**
 * The composer that the compiled-form code drives: it wraps the runtime's [RealComposer] and has the members
 * that the code calls, under each of the names that it calls them by.
 */
@OptIn(InternalComposeApi::class)
class Composer(@JvmField val real: RealComposer) {
    val skipping: Boolean get() = real.skipping
    fun isSkipping(): Boolean = real.skipping
    fun canSkip(): Boolean = real.skipping
    fun isReady(): Boolean = real.skipping
    fun 㙏(): Boolean = real.skipping

    fun skipToGroupEnd() = real.skipToGroupEnd()
    fun skipGroup() = real.skipToGroupEnd()
    fun update() = real.skipToGroupEnd()
    fun 㧸() = real.skipToGroupEnd()

    /** Starts the restart group of a composable, which [endRestartGroup] ends. */
    fun startRestartGroup(key: Int): Composer = Composer(real.startRestartGroup(key))

    /** Ends the restart group; the runtime redraws the composable by calling [restart] with a composer and flags. */
    @Suppress("UNCHECKED_CAST")
    fun endRestartGroup(restart: Function2<*, *, *>) {
        real.endRestartGroup()?.updateScope { composer, changed ->
            (restart as (Any?, Any?) -> Any?)(Composer(composer), changed)
        }
    }

    fun startGroup(key: Int) = real.startReplaceGroup(key)
    fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    fun startReplaceableGroup(key: Int) = real.startReplaceGroup(key)
    fun 㥴(key: Int) = real.startReplaceGroup(key)

    /** A movable group under [key] whose object key is [data] (the cached-lambda group). */
    fun ඩ(key: Int, objectKey: Int, data: Any?, aux: Any?) = real.startMovableGroup(key, data)

    /** Ends the node when [isNode], else the innermost group. */
    fun endGroup(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun end(isNode: Boolean) = endGroup(isNode)
    fun ᢙ(isNode: Boolean) = endGroup(isNode)
    fun endReplaceGroup() = real.endReplaceGroup()
    fun endWithKey(key: Int) = real.endReplaceGroup()

    fun startNode() = real.startNode()
    fun startReusableNode() = real.startReusableNode()
    fun 㜾() = real.startNode()
    fun <T> createNode(factory: () -> T) = real.createNode(factory)
    fun <T> ㆉ(factory: () -> T) = real.createNode(factory)
    fun useNode() = real.useNode()
    fun ᡔ() = real.useNode()

    val inserting: Boolean get() = real.inserting
    val ᩉ: Boolean get() = real.inserting

    val applier: Applier<*> get() = real.applier
    val node: Applier<*> get() = real.applier
    val ᮙ: Applier<*> get() = real.applier
    fun applier(): CompositionLocalMap = real.currentCompositionLocalMap
    fun localMap(): CompositionLocalMap = real.currentCompositionLocalMap
    fun currentLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap
    fun 㯘(): CompositionLocalMap = real.currentCompositionLocalMap

    val compoundKeyHash: Int get() = real.compoundKeyHash
    val keyHash: Int get() = real.compoundKeyHash
    val ᴒ: Int get() = real.compoundKeyHash

    fun rememberedValue(): Any? = real.rememberedValue()
    fun ᴒ(): Any? = real.rememberedValue()
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    fun ᢵ(value: Any?) = real.updateRememberedValue(value)

    fun changed(value: Any?): Boolean = real.changed(value)
    fun changed(value: Int): Boolean = real.changed(value)
    fun changed(value: Long): Boolean = real.changed(value)
    fun changed(value: Float): Boolean = real.changed(value)
    fun changed(value: Boolean): Boolean = real.changed(value)
    fun changedInt(value: Int): Boolean = real.changed(value)
    fun changedInstance(value: Any?): Boolean = real.changedInstance(value)
    fun Ҝ(value: Any?): Boolean = real.changed(value)
    fun ⶄ(value: Long): Boolean = real.changed(value)
    fun ᳮ(value: Any?): Boolean = real.changedInstance(value)
    fun γ(value: Boolean): Boolean = real.changed(value)

    fun <T> ㅩ(local: CompositionLocal<T>): T = real.consume(local)

    fun <V, T> apply(value: V, block: T.(V) -> Unit) = real.apply(value, block)

    companion object {
        /** The value of a slot that holds nothing yet. */
        @JvmField
        val Empty: Any = RealComposer.Empty
    }
}
