/*
 * Wraps ViewParent.getParent as a function reference so it can be passed anywhere a UnaryFunction
 * is expected, such as walking up a view hierarchy.
 */
package ui.parent

import android.view.ViewParent
import functional.UnaryFunction

class ParentGetter(arity: Int, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), UnaryFunction {

    override fun invoke(o: Any?): Any? {
        // Input that is not a ViewParent fails the cast; the result is null when the parent has no
        // parent.
        return (o as ViewParent).parent
    }

    companion object {
        /**
         * Shared single instance with arity 1 and metadata naming getParent and its signature.
         */
        @JvmField
        val instance = ParentGetter(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }
}
