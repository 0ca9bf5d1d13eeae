/*
 * Casts its four untyped arguments, then either skips to the composer's group end or calls
 * FrameHelper.draw with fixed arguments.
 */
package app.callbacks

import frames.FrameHelper
import functions.Action4
import scopes.ItemScope
import scopes.Ticket
import runtime.Composer

object FrameActionHandler : Action4 {
    override fun invoke(
        a: Any?,
        b: Any?,
        c: Any?,
        d: Any?
    ): Unit {
        val scope = a as ItemScope
        val trade = b as Ticket
        val state = c as Composer
        val flags = (d as Number).toInt()
        // Skips only when bit 0x80 is set and bit 0x1 is clear: flags 0x80 skips, while 0x81
        // draws.
        if ((flags and (0x1 or 0x80)) == 0x80 && state.skipping) {
            state.skipToGroupEnd()
        } else {
            FrameHelper.draw(null, 0L, 0.0f, 0L, 0, state, 0, 31)
        }
    }
}
