/*
 * Packs one of several composable calls into a reusable (Composer, Int) function. caseIndex picks
 * the call, and receiver and arg1 are cast to the types that call needs only when invoke runs. The
 * second constructor fixes caseIndex at 3 for lazy item content. Except in case 3, the Int passed
 * to invoke is ignored and the flags come from changedBits alone. A cast that does not match the
 * stored values throws ClassCastException.
 */
package app.compose.lambda

import app.compose.lambda.AndroidLocals as AndroidCompositionLocals_androidKt

import android.view.View
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.compose.ComposeNodeOps
import app.compose.Composer
import androidx.compose.foundation.layout.ColumnScope
internal class ComposeCaseLambda : (Composer, Int) -> Unit {
    val caseIndex: Int
    val changedBits: Int
    val receiver: Any?
    val arg1: Any?

    constructor(changedBits: Int, caseIndex: Int, receiver: Any?, arg1: Any?) {
        this.caseIndex = caseIndex
        this.changedBits = changedBits
        this.receiver = receiver
        this.arg1 = arg1
    }

    constructor(changedBits: Int, arg1: Any?, receiver: LazyItemContent) {
        this.caseIndex = 3
        this.receiver = receiver
        this.changedBits = changedBits
        this.arg1 = arg1
    }

    override fun invoke(composer: Composer, int: Int) {
        when (caseIndex) {
            0 -> {
                // Here bit 0 is set after updateChangedFlags, while most other cases set it on
                // changedBits before the call.
                val updated = ComposeNodeOps.updateChangedFlags(changedBits) or 1
                (receiver as ComposableLambda).invoke(arg1, composer, updated)
            }
            1 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(receiver as View, arg1 as (Composer, Int) -> Unit, composer, updated)
            }
            2 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                (receiver as ValueContent).Content(arg1 as Any, composer, updated)
            }
            3 -> {
                // Only the low two bits of the incoming flags matter. With int 6, 6 and 3 is 2, so
                // a skipping composer jumps to the group end. With int 7 the result is 3 and Item
                // runs, receiving changedBits as its first argument and 0 as its flags.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
                else (receiver as LazyItemContent).Item(changedBits, arg1, composer, 0)
            }
            4 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                (receiver as ValueContent).Content(arg1, composer, updated)
            }
            5 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                Boxes.Box(receiver as Modifier, arg1 as (Any?, Any?, Any?) -> Any?, composer, updated)
            }
            6 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                Texts.ProvideTextStyle(receiver as TextStyle, arg1 as (Composer, Int) -> Unit, composer, updated)
            }
            7 -> {
                // Unlike its neighbours, this case gives TextList changedBits with bit 0 set but
                // without passing it through updateChangedFlags.
                val updated = changedBits or 1
                Drawings.TextList(receiver as Any, arg1 as List<*>, composer, updated)
            }
            8 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                Drawings.Canvas(receiver as Modifier, arg1 as (Any?) -> Any?, composer, updated)
            }
            9 -> {
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                Columns.ColumnContent(receiver as ColumnScope, arg1 as ComposableLambda, composer, updated)
            }
            10 -> {
                // copyOf gives the provider a new array holding the same ProvidedValue references,
                // so changes to that array do not reach the stored receiver.
                val slots = (receiver as Array<ProvidedValue<*>>).copyOf()
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                CompositionLocals.CompositionLocalProvider(slots, arg1 as (Composer, Int) -> Unit, composer, updated)
            }
            else -> {
                // Any caseIndex outside 0 to 10, negative ones included, lands here and expects a
                // single ProvidedValue as receiver.
                val updated = ComposeNodeOps.updateChangedFlags(changedBits or 1)
                CompositionLocals.CompositionLocalProvider(receiver as ProvidedValue<*>, arg1 as (Composer, Int) -> Unit, composer, updated)
            }
        }
    }
}
