/*
 * Creates or reuses a ComposableLambda kept in the composer's remembered slot. It does this in a
 * plain form and in a form wrapped in its own movable group keyed by marker. It also has helpers
 * for packing changed bits and comparing recompose scopes.
 */
package app.compose.lambda

import app.compose.Composer
internal val marker: Any = Any()

internal val emptyCache: ComposerEmpty = ComposerEmpty(0, LongArray(0), arrayOf())

/**
 * When the slot holds Composer.Empty, a new lambda is stored first. Both new and reused lambdas
 * then receive the current block through update.
 */
internal fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
    var value = composer.rememberedValue()
    if (value === Composer.Empty) {
        val lambda = ComposableLambda(true, key, block)
        composer.updateRememberedValue(lambda)
        value = lambda
    }
    val lambda = value as ComposableLambda
    lambda.update(block)
    return lambda
}

internal fun rememberComposableLambdaCached(
    key: Int,
    block: Any,
    composer: Composer
): ComposableLambda {
    // Opens a group under the rotated key; it is closed again before returning
    composer.startMovableGroup(Integer.rotateLeft(key, 1), 0, marker, null)
    val value = composer.rememberedValue()
    val lambda: ComposableLambda
    if (value === Composer.Empty) {
        lambda = ComposableLambda(true, key, block)
        composer.updateRememberedValue(lambda)
    } else {
        lambda = value as ComposableLambda
        lambda.update(block)
    }
    composer.endGroup(false)
    return lambda
}

// Three bits per slot, ten slots per int, shifted past the lowest bit
internal fun keyShift(value: Int, slot: Int) = value shl (slot % 10 * 3 + 1)

/**
 * Returns true when a is null, invalid, equal to b, or shares b's anchor. A valid a compared with
 * a null b that is not equal to it throws NullPointerException at b!!.
 */
internal fun isEquivalentRef(a: RecomposeScopeImpl?, b: RecomposeScopeImpl?): Boolean {
    if (a == null) return true
    return a is RecomposeScopeImpl && (!a.valid || a == b || a.anchor == b!!.anchor)
}
