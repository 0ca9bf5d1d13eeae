/*
 * Forwards every open call to the wrapped Okio file system, so a subclass can override single
 * operations while the rest still reach it. exists goes through the overridable metadataOrNull, so
 * overriding that also changes exists.
 */
package app.fs

import okio.FileHandle
import okio.FileMetadata
import okio.Path
import okio.Sink
import okio.Source

/**
 * A file system over Okio's [okio.FileSystem] (the system's by default); subclasses override its calls.
 */
open class FileSystem(private val fileSystem: okio.FileSystem = okio.FileSystem.SYSTEM) {
    /**
     * Null when nothing is at path, which is what exists tests.
     */
    open fun metadataOrNull(path: Path): FileMetadata? = fileSystem.metadataOrNull(path)

    open fun list(dir: Path): List<Path> = fileSystem.list(dir)

    open fun openReadOnly(file: Path): FileHandle = fileSystem.openReadOnly(file)

    open fun source(file: Path): Source = fileSystem.source(file)

    open fun sink(file: Path): Sink = fileSystem.sink(file)

    open fun appendingSink(file: Path): Sink = fileSystem.appendingSink(file)

    open fun delete(path: Path) = fileSystem.delete(path)

    open fun atomicMove(source: Path, target: Path) = fileSystem.atomicMove(source, target)

    open fun createDirectory(dir: Path) = fileSystem.createDirectory(dir)

    /** Whether [metadataOrNull] finds metadata. */
    fun exists(path: Path): Boolean = metadataOrNull(path) != null

    override fun toString(): String = fileSystem.toString()
}
