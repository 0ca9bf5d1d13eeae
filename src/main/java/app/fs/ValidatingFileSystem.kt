package app.fs

import u1f8e.u475
import u207f.u1f0d
import u207f.u5e6
import okio.Sink

/**
 * A file system that forwards every call to the [delegate] file system, passing each path parameter through
 * [checkArguments] first. Directory listings are returned sorted, and missing parent directories are created
 * before a sink is opened.
 */
class ValidatingFileSystem(
    @JvmField val delegate: u5e6,
) : u5e6() {
    override fun toString(): String = "${this::class.simpleName}($delegate)"

    override fun Ҝ(path: u1f0d) = checkArguments(path, "metadataOrNull", "path").let {
        delegate.Ҝ(path)?.let {
            val symlinkTarget = it.㰢 ?: return@let it
            u475(it.К, it.Η, symlinkTarget, it.㑶, it.ⶄ, it.ᳮ, it.γ, it.Ҝ)
        }
    }

    /**
     * Sorting gives callers a deterministic order whatever order the delegate returns.
     */
    override fun ᳮ(dir: u1f0d) = checkArguments(dir, "list", "dir").let { delegate.ᳮ(dir).sorted() }

    override fun 㝋(file: u1f0d) = checkArguments(file, "openReadOnly", "file").let {
        delegate.㝋(file)
    }

    override fun ㅩ(file: u1f0d) = checkArguments(file, "source", "file").let { delegate.ㅩ(file) }

    override fun 㯭(file: u1f0d): Sink {
        file.К()?.let { parent ->
            val missing = ArrayDeque<u1f0d>()
            var directory = parent
            while (!ⶄ(directory)) {
                // addFirst keeps ancestors ahead of descendants, so each directory is created
                // after its parent.
                missing.addFirst(directory)
                directory = directory.К() ?: break
            }
            // Goes through this class's Η, so each created directory also passes checkArguments.
            missing.forEach(::Η)
        }
        return checkArguments(file, "sink", "file").let { delegate.㯭(file) }
    }

    override fun ᮙ(file: u1f0d) = checkArguments(file, "appendingSink", "file").let {
        delegate.ᮙ(file)
    }

    override fun 㰢(path: u1f0d) = checkArguments(path, "delete", "path").let { delegate.㰢(path) }

    override fun К(source: u1f0d, target: u1f0d) =
        checkArguments(source, "atomicMove", "source").let {
            // Both paths are checked before the delegate moves anything.
            checkArguments(target, "atomicMove", "target")
            delegate.К(source, target)
        }

    override fun Η(dir: u1f0d) = checkArguments(dir, "createDirectory", "dir").let {
        delegate.Η(dir)
    }

    companion object {
        // Receives every path parameter before it is forwarded; currently accepts all paths unchanged.
        @JvmStatic
        fun checkArguments(path: u1f0d, functionName: String, parameterName: String) {
        }
    }
}
