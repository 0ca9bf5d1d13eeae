/*
 * Packs two floats' raw bits into one long, x high and y low; arithmetic unpacks, combines and
 * repacks.
 */
package values

import androidx.compose.ui.geometry.Offset

/** A position in pixels: x and y packed into one long, as Compose packs an Offset. */
@JvmInline
value class LongValue(val packedValue: Long) {
    val x: Float get() = getX(packedValue)
    val y: Float get() = getY(packedValue)

    operator fun plus(other: LongValue) = of(x + other.x, y + other.y)
    operator fun minus(other: LongValue) = of(x - other.x, y - other.y)

    companion object {
        @JvmStatic
        fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun getY(packed: Long): Float = Float.fromBits(packed.toInt())

        // The mask stops y's sign bit from spreading into the high half; -1f has raw bits
        // 0xBF800000, which toLong would sign-extend over x.
        @JvmStatic
        fun of(x: Float, y: Float) =
            LongValue((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

        @JvmStatic
        fun of(offset: Offset) = of(offset.x, offset.y)
    }
}
