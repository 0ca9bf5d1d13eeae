package u207f

import okio.Path

/** A path of a [u5e6] file system: Okio's [Path]. */
class u1f0d(@JvmField val path: Path) : Comparable<u1f0d> {
    /** The parent directory, or null at a root. */
    fun К(): u1f0d? = path.parent?.let(::u1f0d)

    override fun compareTo(other: u1f0d): Int = path.compareTo(other.path)

    override fun toString(): String = path.toString()
}
