package strings

/** Text kept as bytes (util.ByteUtils). */
typealias StringCodec = util.ByteUtils
/**
 * This is a second name for the same object, so both aliases decode alike.
 */
typealias StringDecoder = util.ByteUtils
