package u1f8e

import u207f.u1f0d
import kotlin.reflect.KClass

/** The metadata of a file: Okio's FileMetadata with a [u1f0d] symlink target. */
class u475(
    @JvmField val К: Boolean,
    @JvmField val Η: Boolean,
    @JvmField val 㰢: u1f0d?,
    @JvmField val 㑶: Long?,
    @JvmField val ⶄ: Long?,
    @JvmField val ᳮ: Long?,
    @JvmField val γ: Long?,
    @JvmField val Ҝ: Map<KClass<*>, Any>,
)
