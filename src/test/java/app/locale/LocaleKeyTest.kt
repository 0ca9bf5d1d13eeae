/*
 * LocaleKey equals, hashes and prints by language tag. A key built from the Locale constructor and
 * one from forLanguageTag for ar-EG therefore match, also inside a set. A language-only key, null
 * and a String never equal it.
 */
package app.locale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.util.Locale

class LocaleKeyTest {
    @Test
    fun keysAreEqualByLanguageTag() {
        val key = LocaleKey(Locale("ar", "EG"))
        assertEquals(key, LocaleKey(Locale.forLanguageTag("ar-EG")))
        assertEquals(key.hashCode(), LocaleKey(Locale.forLanguageTag("ar-EG")).hashCode())
        assertEquals(setOf(key), setOf(LocaleKey(Locale.forLanguageTag("ar-EG"))))
        assertEquals("ar-EG", key.toString())
    }

    @Test
    fun otherTagsNullAndOtherTypesDiffer() {
        val key = LocaleKey(Locale("ar", "EG"))
        assertNotEquals(key, LocaleKey(Locale("ar")))
        assertNotEquals(key, null)
        assertNotEquals(key, "ar-EG")
    }
}
