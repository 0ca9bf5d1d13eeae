package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Whether a piece of content is open. */
class ContentState(@JvmField val open: MutableState<Boolean> = mutableStateOf(false))

/** An action on a [ContentState]: kind 0 toggles it, any other kind closes it. */
class ContentStateAction(private val state: ContentState, private val kind: Int) : app.functions.Action {
    override fun invoke(): Any {
        // Kind 0 flips the state; every other kind forces it closed, so repeating those calls
        // changes nothing.
        state.open.value = if (kind == 0) !state.open.value else false
        // Unit, because the action's type returns Any.
        return Unit
    }
}

/** A colour, packed. */
class ColorValue(@JvmField val value: Long)

/** The colour that tinted drawings use; black unless one is provided. */
@JvmField
val LocalColor = staticCompositionLocalOf { ColorValue(Color.Black.value.toLong()) }
