package input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/** Keyboard options with the IME action numbered [imeAction] (7 is Done); the others are the defaults. */
@Suppress("UNUSED_PARAMETER")
fun InputOptions(imeAction: Int, default: Int) = KeyboardOptions(imeAction = when (imeAction) {
    // These numbers match ImeAction's own codes. 1, the Default code, and any other number give
    // Default.
    0 -> ImeAction.None
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Default
})
