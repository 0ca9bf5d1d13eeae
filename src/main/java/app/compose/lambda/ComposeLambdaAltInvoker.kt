/*
 * Captures a ComposableLambda with seventeen arguments and two flag words, so the call can later
 * run as a plain (Composer, Int) function through invokeAlt.
 */
package app.compose.lambda
import app.compose.ComposeNodeOps
import app.compose.Composer


internal class ComposeLambdaAltInvoker(
    val composable: ComposableLambda,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val ninth: Any?,
    val tenth: Any?,
    val eleventh: Any?,
    val twelfth: Any?,
    val thirteenth: Any?,
    val fourteenth: Any?,
    val fifteenth: Any?,
    val sixteenth: Any?,
    val seventeenth: Any?,
    val changedBits: Int,
    val forceBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // The incoming Int is ignored. changedBits gets bit 0 set after updateChangedFlags, while
        // forceBits only passes through updateChangedFlags.
        val updated = ComposeNodeOps.updateChangedFlags(changedBits) or 1
        val forced = ComposeNodeOps.updateChangedFlags(forceBits)
        composable.invokeAlt(
            first, second, third, fourth, fifth, sixth, seventh, eighth, ninth,
            tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth, sixteenth,
            seventeenth, composer, updated, forced
        )
    }
}
