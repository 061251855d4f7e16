/*
 * DelegateRunnable: opcode 0 runs the pending call, any other drops it.
 */
package app.callbacks2

import kotlin.jvm.internal.F_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DelegateRunnableTest {
    @Test
    fun opcodeZeroRunsThePendingCallAndAnyOtherDropsIt() {
        var runs = 0
        // runs counts how many times the Runnable stored in b is actually invoked.
        val reference = F_2().apply { b = Runnable { runs++ } }
        DelegateRunnable(reference, 0).run()
        assertEquals(1, runs)
        DelegateRunnable(reference, 1).run()
        // Opcode 1 clears b, so this opcode-0 call finds nothing to run and runs stays at 1.
        DelegateRunnable(reference, 0).run()
        assertEquals(1, runs)
        assertNull(reference.b)
    }
}
