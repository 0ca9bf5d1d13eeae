package app.compose.lambda

import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.Composer
import app.compose.emit
import app.ui.ScreenContentLambda
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer as RealComposer

/**
 * A composable lambda under a fixed [key]: the runtime calls it with its own composer, the compiled-form code
 * with [Composer]; either way its block gets the [Composer]. Restarting and, when [tracked], redrawing after
 * [update] are the runtime's own composable lambda's.
 */
open class ComposableLambda(tracked: Boolean, key: Int, block: Any) : Lambda<Any?>(arityOf(block)),
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The content of a screen or list item that [ScreenContentLambda] draws for its entry or item scope. */
    constructor(tracked: Boolean, key: Int, content: ScreenContentLambda) :
        this(tracked, key, { entry: Any?, composer: Any?, _: Any? ->
            (composer as Composer).emit { content.invoke(entry!!) }
        })

    /**
     * Kept only to compare by identity in [update]; the runtime's lambda holds adapters, not the
     * block.
     */
    private var block: Any = block
    /**
     * Made once under [key]; [tracked] decides whether an update redraws the places where it was
     * drawn.
     */
    private val impl = composableLambdaInstance(key, tracked, BlockAdapter(block))

    fun update(block: Any) {
        // An identity check: passing the same block again redraws nothing, but an equal yet
        // distinct lambda counts as new.
        if (block !== this.block) {
            this.block = block
            app.compose.RuntimeAccess.update(impl, BlockAdapter(block))
        }
    }

    /**
     * The runtime passes its own composer and the other callers pass a [Composer]; real unwraps
     * either. [changed] arrives boxed and must be an Int.
     */
    override fun invoke(c: Any?, changed: Any?): Any? = impl.invoke(real(c), changed as Int)
    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = impl.invoke(p1, real(c), changed as Int)
    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? = impl.invoke(p1, p2, real(c), changed as Int)

    /**
     * Typed overloads for callers that already hold a [Composer], skipping the boxing and checks
     * above.
     */
    fun invoke(c: Composer, changed: Int): Any? = impl.invoke(c.real, changed)
    fun invoke(p1: Any?, c: Composer, changed: Int): Any? = impl.invoke(p1, c.real, changed)
    fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? = impl.invoke(p1, p2, c.real, changed)
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, c: Composer, changed: Int): Any? =
        impl.invoke(p1, p2, p3, p4, p5, c.real, changed)

    /**
     * Each changed word holds the flags of ten parameters, so 17 parameters need two words.
     */
    fun invokeAlt(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?,
        p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?,
        c: Composer, changed: Int, changed1: Int,
    ): Any? = impl.invoke(
        p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, c.real, changed, changed1)

    /**
     * 18 parameters likewise need two changed words.
     */
    fun invokeWide(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?,
        p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?,
        c: Composer, changed: Int, changed1: Int,
    ): Any? = impl.invoke(
        p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, c.real, changed, changed1)

    /**
     * Anything other than the two composer types throws ClassCastException.
     */
    private fun real(c: Any?): RealComposer = if (c is Composer) c.real else c as RealComposer
}

/**
 * What the runtime's composable lambda calls: the block, with the runtime's composer handed on as a [Composer].
 * Two adapters of one block are equal, so updating with the same block redraws nothing.
 */
@Suppress("UNCHECKED_CAST")
private class BlockAdapter(val block: Any) : Lambda<Any?>(arityOf(block)),
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    Function20<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?>,
    Function21<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?, Any?> {
    /**
     * The runtime always calls the adapter with its own composer; anything else fails this cast.
     */
    private fun wrap(c: Any?) = Composer(c as RealComposer)

    /**
     * The cast checks the block's arity, so a block of another arity throws ClassCastException
     * here.
     */
    override fun invoke(c: Any?, changed: Any?): Any? = (block as (Any?, Any?) -> Any?)(wrap(c), changed)
    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?) -> Any?)(p1, wrap(c), changed)
    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, wrap(c), changed)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, c: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4, p5, wrap(c), changed)

    /**
     * 17 parameters, the composer and two changed words make 20 arguments.
     */
    override fun invoke(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?,
        p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, c: Any?, changed: Any?,
        changed1: Any?,
    ): Any? = (block as Function20<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(
        p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, wrap(c), changed, changed1)

    /**
     * 18 parameters, the composer and two changed words make 21 arguments.
     */
    override fun invoke(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?,
        p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?, c: Any?,
        changed: Any?, changed1: Any?,
    ): Any? = (block as Function21<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(
        p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, wrap(c), changed, changed1)

    /**
     * Compares by identity, matching the check in [update]; hashCode agrees with it.
     */
    override fun equals(other: Any?): Boolean = other is BlockAdapter && other.block === block
    override fun hashCode(): Int = System.identityHashCode(block)
}

/**
 * The number of arguments of a block, which Kotlin's casts to a function type check: the lambdas here are
 * functions of several arities, and each reports that of its block.
 */
private fun arityOf(block: Any): Int = when (block) {
    is FunctionBase<*> -> block.arity
    is Function2<*, *, *> -> 2
    is Function3<*, *, *, *> -> 3
    is Function4<*, *, *, *, *> -> 4
    is Function7<*, *, *, *, *, *, *, *> -> 7
    is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
    else -> 21
}
