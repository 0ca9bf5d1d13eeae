/*
 * Renders one of two previews chosen by the kind fixed at construction: 0 shows the top-bar
 * preview, and any other value shows the string-format preview; entry is ignored.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.components.TopBarComponents
import app.format.StringFormat

/** Composable preview content, selected by [kind]. */
class PreviewEntryLambda(val kind: Int) {
    @Composable
    fun invoke(entry: Any?) {
        when (kind) {
            0 -> TopBarComponents.preview(null)
            else -> StringFormat.preview()
        }
    }

    companion object {
        val SECONDARY = PreviewEntryLambda(0)
        val COMPACT = PreviewEntryLambda(1)
    }
}
