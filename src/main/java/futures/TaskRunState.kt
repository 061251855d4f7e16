/*
 * The run state of one task, changed by compare-and-set so that only one side wins.
 */
package futures

import java.util.concurrent.atomic.AtomicReference

class TaskRunState : AtomicReference<RunState>(RunState.NOT_RUN) {
    companion object {
        @JvmField
        val marker = Any()
    }
}
