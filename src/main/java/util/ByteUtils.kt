package util

/** Text kept as bytes: [data] read as UTF-8; [key] is not applied. */
object ByteUtils {
    /**
     * Bytes that are not valid UTF-8 become replacement characters rather than an error.
     */
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = String(data, Charsets.UTF_8)
}
