package encoding

/** Text kept as bytes (util.ByteUtils). */
typealias ByteUtils = util.ByteUtils
