package app.compose.lambda

import app.compose.lambda.AndroidLocals as AndroidCompositionLocals_androidKt

import u11ce.u372e
import u132f.uc2f
import u141c.u2c64
import u1b1f.u198b
import app.ui2.u3782
import android.view.View
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.compose.Composer
/**
 * One class covers several call shapes. caseIndex selects the callee and how receiver and arg1 are
 * cast.
 */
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

    /**
     * This constructor fixes caseIndex at 3, and its parameter order differs from the general
     * constructor.
     */
    constructor(changedBits: Int, arg1: Any?, receiver: u372e) {
        this.caseIndex = 3
        this.receiver = receiver
        this.changedBits = changedBits
        this.arg1 = arg1
    }

    override fun invoke(composer: Composer, int: Int) {
        when (caseIndex) {
            0 -> {
                // Case 0 sets the lowest bit after mapping, while the other mapped cases set it
                // before.
                val updated = u1db8.u113e.క(changedBits) or 1
                (receiver as ComposableLambda).invoke(arg1, composer, updated)
            }
            1 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                AndroidCompositionLocals_androidKt.ᮙ(receiver as View, arg1 as (Composer, Int) -> Unit, composer, updated)
            }
            2 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                (receiver as ucad.u1cba).ᮙ(arg1 as Any, composer, updated)
            }
            3 -> {
                // When the low two bits of int equal 2 and the composer allows skipping, the call
                // is skipped. Otherwise 0 is passed in place of mapped bits.
                if ((int and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
                else (receiver as u372e).㰢(changedBits, arg1, composer, 0)
            }
            4 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                (receiver as uc2f).ᮙ(arg1, composer, updated)
            }
            5 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u356a.u1f2e.㰢(receiver as Modifier, arg1 as (Any?, Any?, Any?) -> Any?, composer, updated)
            }
            6 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u2c64.ᮙ(receiver as TextStyle, arg1 as (Composer, Int) -> Unit, composer, updated)
            }
            7 -> {
                // Case 7 passes the bits unmapped, with only the lowest bit set.
                val updated = changedBits or 1
                u38fe.u475.㝋(receiver as Any, arg1 as List<*>, composer, updated)
            }
            8 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u38fe.u475.К(receiver as Modifier, arg1 as (Any?) -> Any?, composer, updated)
            }
            9 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u198b.К(receiver as u3782, arg1 as ComposableLambda, composer, updated)
            }
            10 -> {
                // The callee gets a new array holding the same element references, so the stored
                // array is never handed out.
                val slots = (receiver as Array<ProvidedValue<*>>).copyOf()
                val updated = u1db8.u113e.క(changedBits or 1)
                u1db8.u113e.К(slots, arg1 as (Composer, Int) -> Unit, composer, updated)
            }
            else -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u1db8.u113e.ᮙ(receiver as ProvidedValue<*>, arg1 as (Composer, Int) -> Unit, composer, updated)
            }
        }
    }
}
