package u67c

/** Sizes. */
object u3e0 {
    /** The shorter side of the packed size [packed]. */
    @JvmStatic
    fun 㰢(packed: Long): Float = minOf(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
