package app.compose.lambda

import u11ce.u3bfb
import u141c.u34ba
import u1b1f.u198b
import u1db8.ud0a
import app.ui2.u3782
import u3aad.u37e5
import u3aad.u38a1_2
import u3f6d.u38ee
import u5da.u3740
import ub5d.u555
import ub5d.u90d
import ucad.u5e6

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
) : (ud0a, Int) -> Unit {
    override fun invoke(composer: ud0a, int: Int) {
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
                u555.ᮙ(target as u3740, arg1 as u90d, arg2 as (ud0a, Int) -> Unit, composer, updated)
            }

            2 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u5e6.ᮙ(target as ucad.u1bba, arg1 as u38ee, arg2 as ComposableLambda, composer, updated)
            }

            3 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                (target as u3bfb).ⶄ(arg1, arg2 as ComposableLambda, composer, updated)
            }

            4 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u356a.u1f2e.ᳮ(target as u34ba, arg1 as u38ee, arg2 as u37df.u113e<Any?, Any?, Any?, Any?>, composer, updated)
            }

            5 -> {
                // Kind 5 passes the bits unmapped, with only the lowest bit set.
                val updated = changedBits or 1
                u3eec.u1bba.ᳮ(target as ua22.u1fa7, arg1 as u3a04.u1576, arg2 as ComposableLambda, composer, updated)
            }

            6 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u198b.㰢(target as u38ee, arg1 as u3782, arg2 as ComposableLambda, composer, updated)
            }

            7 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                (target as u3a04.u1576).ⶄ(arg1, arg2 as ComposableLambda, composer, updated)
            }

            8 -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u1b26.u161c.Ҝ(target as u3a9d.u4c9, arg1 as u3f6d.u1bba, arg2 as ComposableLambda, composer, updated)
            }

            else -> {
                val updated = u1db8.u113e.క(changedBits or 1)
                u37e5.К(target as u38a1_2, arg1 as u38ee, arg2 as (ud0a, Int) -> Unit, composer, updated)
            }
        }
    }
}
