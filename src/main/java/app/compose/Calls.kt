package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RealComposer

/** Runs [content] in the composition that this composer is building, as a composable call would. */
@Suppress("UNCHECKED_CAST")
fun Composer.emit(content: @Composable () -> Unit) {
    (content as (RealComposer, Int) -> Unit)(real, 1)
}

/** Runs [content] in the composition that this composer is building and gives its value. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.call(content: @Composable () -> T): T = (content as (RealComposer, Int) -> T)(real, 1)

/** Whether the default-mask [mask] marks parameter [index] as not given. */
internal fun isDefault(mask: Int, index: Int): Boolean = mask and (1 shl index) != 0

/**
 * Draws [content], a composable lambda of the compiled-form code: a ComposableLambda, or a function of this
 * composer (or the runtime's) and the flags [changed].
 */
@Suppress("UNCHECKED_CAST")
fun Composer.content(content: Any?, changed: Int) {
    // ComposableLambda is checked first because it is a Function2 as well, and it needs the
    // overload that passes this composer on. Anything else must take two arguments, or the cast
    // throws ClassCastException.
    when (content) {
        is app.compose.lambda.ComposableLambda -> content.invoke(this, changed)
        else -> (content as Function2<Any?, Any?, Any?>).invoke(this, changed)
    }
}
