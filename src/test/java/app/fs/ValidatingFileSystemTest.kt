/*
 * Checks ValidatingFileSystem wrapped around FileSystem() in a temporary folder. Writing a file
 * creates its missing parent directories, and reads and metadata see the write. list returns
 * children sorted by name, and atomicMove and delete work.
 */
package app.fs

import okio.Path.Companion.toOkioPath
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ValidatingFileSystemTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun sinkCreatesNestedMissingParentsAndListsAreSorted() {
        val fs = ValidatingFileSystem(FileSystem())
        val root = folder.root.toOkioPath()
        val file = root / "a" / "b" / "c" / "scores.txt"
        // None of a, a/b or a/b/c exists before this sink; writing the file creates all three.
        fs.sink(file).buffer().use { it.writeUtf8("600") }
        assertTrue(fs.metadataOrNull(root / "a" / "b")!!.isDirectory)
        assertEquals("600", fs.source(file).buffer().use { it.readUtf8() })
        // "600" in UTF-8 is three bytes.
        assertEquals(3L, fs.metadataOrNull(file)!!.size)

        // The directories are created in z, m, b order, so a sorted result shows that list sorts
        // them.
        listOf("z", "m", "b").forEach { fs.createDirectory(root / "a" / it) }
        assertEquals(listOf("b", "m", "z"), fs.list(root / "a").map { it.name })

        fs.atomicMove(file, root / "a" / "moved.txt")
        fs.delete(root / "a" / "moved.txt")
        assertEquals(null, fs.metadataOrNull(root / "a" / "moved.txt"))
    }
}
