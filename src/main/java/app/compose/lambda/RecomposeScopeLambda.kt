/*
 * Captures a ComposableLambda with five arguments and one flag word. invoke ignores its Int, sets
 * bit 0 after updateChangedFlags, and forwards everything.
 */
package app.compose.lambda
import app.compose.ComposeNodeOps
import app.compose.Composer


internal class RecomposeScopeLambda(
    val composable: ComposableLambda,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val bits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        val updated = ComposeNodeOps.updateChangedFlags(bits) or 1
        composable.invoke(first, second, third, fourth, fifth, composer, updated)
    }
}
