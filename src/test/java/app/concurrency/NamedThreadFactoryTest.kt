/*
 * Checks the thread names NamedThreadFactory gives for each integer kind, and for the constructor
 * that takes an AtomicLong counter.
 */
package app.concurrency

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.atomic.AtomicLong

class NamedThreadFactoryTest {
    @Test
    fun namesThreadsByKindWithACounter() {
        val task = Runnable {}
        val first = NamedThreadFactory(0)
        // Kind 0 starts numbering at 1, so two threads in a row from first end in #1 and then #2.
        assertEquals("ConcurrencyUtil#1", first.newThread(task).name)
        assertEquals("ConcurrencyUtil#2", first.newThread(task).name)
        // Kinds 1 and 3 start their suffix at 0, while kind 2 starts at 1.
        assertEquals("ALOG_SA_0", NamedThreadFactory(1).newThread(task).name)
        assertEquals("GMA-Mediation(BG) 1", NamedThreadFactory(2).newThread(task).name)
        assertEquals("arch_disk_io_0", NamedThreadFactory(3).newThread(task).name)
        // The counter's value is appended as it stands, so seeding it with 7 gives a name ending
        // in 7.
        assertEquals(
            "awaitEvenIfOnMainThread task continuation executor7",
            NamedThreadFactory(AtomicLong(7)).newThread(task).name,
        )
    }
}
