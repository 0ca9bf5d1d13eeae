/*
 * Exposes FontWeight.Normal as a shared default weight.
 */
package font

import androidx.compose.ui.text.font.FontWeight

/** Font weights. */
object InputDefaults {
    @JvmField
    val Default: FontWeight = FontWeight.Normal
}
