/*
 * The state of a run-once task, moved from NOT_RUN to STARTED by the one caller that runs it.
 */
package concurrent

import java.util.concurrent.atomic.AtomicReference

class RunTrigger : AtomicReference<RunState>(RunState.NOT_RUN) {
    companion object {
        @JvmField
        val marker = Any()
    }
}
