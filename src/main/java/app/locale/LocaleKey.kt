/*
 * Wraps a Locale so that equality, hashing and printing all go through its BCP 47 language tag.
 */
package app.locale

import java.util.Locale

internal class LocaleKey(
    val locale: Locale
) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        } else if (other !is LocaleKey) {
            return false
        } else if (this === other) {
            return true
        }
        // Comparing tags rather than Locale objects keeps equals consistent with hashCode.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
