package app.fs

import okio.FileMetadata
import okio.Path
import okio.Sink

/**
 * A file system that forwards every call to the [delegate] file system, passing each path parameter through
 * [checkArguments] first. Directory listings are returned sorted, and missing parent directories are created
 * before a sink is opened.
 */
class ValidatingFileSystem(
    @JvmField val delegate: FileSystem,
) : FileSystem() {
    override fun toString(): String = "${this::class.simpleName}($delegate)"

    override fun metadataOrNull(path: Path) = checkArguments(path, "metadataOrNull", "path").let {
        delegate.metadataOrNull(path)?.let {
            val symlinkTarget = it.symlinkTarget ?: return@let it
            FileMetadata(it.isRegularFile, it.isDirectory, symlinkTarget, it.size, it.createdAtMillis, it.lastModifiedAtMillis,
                it.lastAccessedAtMillis, it.extras)
        }
    }

    /**
     * Sorting gives callers a deterministic order whatever order the delegate returns.
     */
    override fun list(dir: Path) = checkArguments(dir, "list", "dir").let { delegate.list(dir).sorted() }

    override fun openReadOnly(file: Path) = checkArguments(file, "openReadOnly", "file").let {
        delegate.openReadOnly(file)
    }

    override fun source(file: Path) = checkArguments(file, "source", "file").let { delegate.source(file) }

    override fun sink(file: Path): Sink {
        file.parent?.let { parent ->
            val missing = ArrayDeque<Path>()
            var directory = parent
            while (!exists(directory)) {
                // addFirst keeps ancestors ahead of descendants, so each directory is created
                // after its parent.
                missing.addFirst(directory)
                directory = directory.parent ?: break
            }
            // Goes through this class's createDirectory, so each created directory also passes checkArguments.
            missing.forEach(::createDirectory)
        }
        return checkArguments(file, "sink", "file").let { delegate.sink(file) }
    }

    override fun appendingSink(file: Path) = checkArguments(file, "appendingSink", "file").let {
        delegate.appendingSink(file)
    }

    override fun delete(path: Path) = checkArguments(path, "delete", "path").let { delegate.delete(path) }

    override fun atomicMove(source: Path, target: Path) =
        checkArguments(source, "atomicMove", "source").let {
            // Both paths are checked before the delegate moves anything.
            checkArguments(target, "atomicMove", "target")
            delegate.atomicMove(source, target)
        }

    override fun createDirectory(dir: Path) = checkArguments(dir, "createDirectory", "dir").let {
        delegate.createDirectory(dir)
    }

    companion object {
        // Receives every path parameter before it is forwarded; currently accepts all paths unchanged.
        @JvmStatic
        fun checkArguments(path: Path, functionName: String, parameterName: String) {
        }
    }
}
