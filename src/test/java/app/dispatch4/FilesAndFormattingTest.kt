/*
 * AcceptAllFileFilter lists a folder, DmSupplier and DmThreadLocal give per-call and per-thread
 * values, and EntryFormatter prints a "label = value" line.
 */
package app.dispatch4

import app.bridge2.EntryFormatter
import app.bridge2.Preconditions2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.util.AbstractMap.SimpleEntry

/**
 * Checks a file filter, a supplier paired with a thread-local, and an entry formatter. The rule
 * gives each test a fresh temporary folder and deletes it afterwards.
 */
class FilesAndFormattingTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun filterListsEveryFileOfAFolder() {
        folder.newFile("a.mp4")
        folder.newFolder("parts")
        // Folders pass the filter as well as files.
        assertEquals(setOf("a.mp4", "parts"), folder.root.listFiles(AcceptAllFileFilter())!!.map { it.name }.toSet())
    }

    @Test
    fun supplierGivesANewValuePerCallAndTheThreadLocalOnePerThread() {
        val supplier = DmSupplier()
        // Every get builds a new value.
        assertNotSame(supplier.get(), supplier.get())
        val local = DmThreadLocal(supplier)
        val mine = local.get()
        assertSame(mine, local.get())
        var other: Any? = null
        // join makes sure other is set before the check. A new thread gets its own value from the
        // supplier.
        Thread { other = local.get() }.apply { start() }.join()
        assertNotSame(mine, other)
    }

    @Test
    fun formatterPrintsAnIndentedLabelAndValue() {
        // The label is indented two spaces. A byte array value prints as comma-separated numbers.
        assertEquals("  timeout = 30", EntryFormatter.instance.invoke(SimpleEntry(Preconditions2("timeout"), 30)))
        assertEquals("  key = 1, 2", EntryFormatter.instance.invoke(SimpleEntry(Preconditions2("key"), byteArrayOf(1, 2))))
    }
}
