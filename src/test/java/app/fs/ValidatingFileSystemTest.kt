package app.fs

import okio.Path.Companion.toOkioPath
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import u207f.u1f0d
import u207f.u5e6

class ValidatingFileSystemTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun sinkCreatesNestedMissingParentsAndListsAreSorted() {
        val fs = ValidatingFileSystem(u5e6())
        val root = folder.root.toOkioPath()
        val file = u1f0d(root / "a" / "b" / "c" / "scores.txt")
        fs.㯭(file).buffer().use { it.writeUtf8("600") }
        assertTrue(fs.Ҝ(u1f0d(root / "a" / "b"))!!.Η)
        assertEquals("600", fs.ㅩ(file).buffer().use { it.readUtf8() })
        assertEquals(3L, fs.Ҝ(file)!!.㑶)

        listOf("z", "m", "b").forEach { fs.Η(u1f0d(root / "a" / it)) }
        assertEquals(listOf("b", "m", "z"), fs.ᳮ(u1f0d(root / "a")).map { it.path.name })

        fs.К(file, u1f0d(root / "a" / "moved.txt"))
        fs.㰢(u1f0d(root / "a" / "moved.txt"))
        assertEquals(null, fs.Ҝ(u1f0d(root / "a" / "moved.txt")))
    }
}
