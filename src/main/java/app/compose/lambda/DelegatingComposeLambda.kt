package app.compose.lambda

import u1b1f.u198b
import app.ui2.u3782
import u3aad.u37e5
import ub5d.u555
import ucad.u5e6
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavBackStackEntry
import app.compose.Composer

/**
 * Stores one target and two arguments, and kind picks the call that receives them. Each case casts
 * them to that call's types, so a mismatched kind throws ClassCastException.
 */
internal class DelegatingComposeLambda(
    val target: Any,
    val arg1: Any?,
    val arg2: Any?,
    val changedBits: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // Any kind outside 0 through 8 falls through to the last case.
        when (kind) {
            0 -> {
                // Kind 0 ORs 1 into the mapped value, while the other mapped kinds OR 1 in before
                // mapping.
                val updated = u1db8.u113e.క(changedBits) or 1
                (target as ComposableLambda).invoke(arg1, arg2, composer, updated)
            }

            1 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u555.ᮙ(target as Any, arg1 as UriHandler, arg2 as (Composer, Int) -> Unit, composer, updated)
            }

            2 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u5e6.ᮙ(target as Any, arg1 as Modifier, arg2 as ComposableLambda, composer, updated)
            }

            3 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                (target as SaveableStateHolder).ⶄ(arg1, arg2 as ComposableLambda, composer, updated)
            }

            4 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u356a.u1f2e.ᳮ(target as Any, arg1 as Modifier, arg2 as (Any?, Any?, Any?) -> Any?, composer, updated)
            }

            5 -> {
                // Kind 5 passes the bits unmapped, with only the lowest bit set.
                val updated = changedBits or 1
                u3eec.u1bba.ᳮ(target as NavBackStackEntry, arg1 as SaveableStateHolder, arg2 as ComposableLambda, composer, updated)
            }

            6 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u198b.㰢(target as Modifier, arg1 as u3782, arg2 as ComposableLambda, composer, updated)
            }

            7 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                (target as SaveableStateHolder).ⶄ(arg1, arg2 as ComposableLambda, composer, updated)
            }

            8 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u1b26.u161c.Ҝ(target as Any, arg1 as Alignment, arg2 as ComposableLambda, composer, updated)
            }

            else -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u37e5.К(target as Any, arg1 as Modifier, arg2 as (Composer, Int) -> Unit, composer, updated)
            }
        }
    }
}
