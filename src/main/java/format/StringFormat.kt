/*
 * Rounds to the nearest Int with ties going up, so 2.5 gives 3. NaN throws.
 */
package format

import kotlin.math.roundToInt

/** Number formatting. */
object StringFormat {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
