package u3118

/** The x and y (in dp) of a packed offset in dp. */
object u1004 {
    @JvmStatic
    fun К(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun ᮙ(packed: Long): Float = Float.fromBits(packed.toInt())
}
