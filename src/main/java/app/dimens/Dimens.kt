package app.dimens

import androidx.compose.ui.Modifier

/** The empty modifier that sized elements start from. */
object Dimens {
    /**
     * The bare Modifier companion, so chaining onto it adds nothing before the caller's own
     * modifiers.
     */
    @JvmField
    val iconPadding: Modifier = Modifier
}
