/*
 * Captures a ComposableLambda with eighteen arguments and two flag words, letting invokeWide run
 * later as a plain (Composer, Int) function. It works like the seventeen-argument invoker, with
 * one more argument.
 */
package app.compose.lambda
import app.compose.ComposeNodeOps
import app.compose.Composer


internal class ComposeLambdaWideInvoker(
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
    val eighteenth: Any?,
    val changedBits: Int,
    val forceBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // Flags come only from the stored fields, never from the incoming Int. Bit 0 is forced on
        // the changed bits after updateChangedFlags, but never on the force bits.
        val updated = ComposeNodeOps.updateChangedFlags(changedBits) or 1
        val forced = ComposeNodeOps.updateChangedFlags(forceBits)
        composable.invokeWide(
            first, second, third, fourth, fifth, sixth, seventh, eighth, ninth,
            tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth, sixteenth,
            seventeenth, eighteenth, composer, updated, forced
        )
    }
}
