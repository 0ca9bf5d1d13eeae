package codec

/** Text kept as bytes (util.ByteUtils.decode). */
object ByteUtils {
    /**
     * All decoding is done by util.ByteUtils.decode with [data] and [key] as given.
     */
    @JvmStatic
    fun string(data: ByteArray, key: ByteArray): String = util.ByteUtils.decode(data, key)
}
