/*
 * Exposes three Compose font weights as static fields for Java-style callers.
 */
package style

import androidx.compose.ui.text.font.FontWeight

/** Font weights. */
object InputDefaults {
    @JvmField
    val Bold: FontWeight = FontWeight.Bold
    @JvmField
    val Medium: FontWeight = FontWeight.Medium
    @JvmField
    val Normal: FontWeight = FontWeight.Normal
}
