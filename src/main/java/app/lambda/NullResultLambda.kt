/*
 * A shared zero-argument function object whose invocation always returns null.
 */
package app.lambda

import kotlin.jvm.internal.Lambda

object NullResultLambda : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
