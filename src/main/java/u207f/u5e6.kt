package u207f

import okio.FileHandle
import okio.FileSystem
import okio.Source
import u1f8e.u475
import okio.Sink

/**
 * A file system over Okio's [FileSystem] (the system's by default); subclasses override its calls.
 */
open class u5e6(private val fileSystem: FileSystem = FileSystem.SYSTEM) {
    /** metadataOrNull */
    open fun Ҝ(path: u1f0d): u475? = fileSystem.metadataOrNull(path.path)?.let {
        u475(it.isRegularFile, it.isDirectory, it.symlinkTarget?.let(::u1f0d), it.size, it.createdAtMillis,
            it.lastModifiedAtMillis, it.lastAccessedAtMillis, it.extras)
    }

    /** list */
    open fun ᳮ(dir: u1f0d): List<u1f0d> = fileSystem.list(dir.path).map(::u1f0d)

    /** openReadOnly */
    open fun 㝋(file: u1f0d): FileHandle = fileSystem.openReadOnly(file.path)

    /** source */
    open fun ㅩ(file: u1f0d): Source = fileSystem.source(file.path)

    /** sink */
    open fun 㯭(file: u1f0d): Sink = fileSystem.sink(file.path)

    /** appendingSink */
    open fun ᮙ(file: u1f0d): Sink = fileSystem.appendingSink(file.path)

    /** delete */
    open fun 㰢(path: u1f0d) = fileSystem.delete(path.path)

    /** atomicMove */
    open fun К(source: u1f0d, target: u1f0d) = fileSystem.atomicMove(source.path, target.path)

    /** createDirectory */
    open fun Η(dir: u1f0d) = fileSystem.createDirectory(dir.path)

    /** exists: whether [Ҝ] finds metadata. */
    fun ⶄ(path: u1f0d): Boolean = Ҝ(path) != null

    override fun toString(): String = fileSystem.toString()
}
