/*
 * Resumes a waiting coroutine once its lifecycle reaches STARTED.
 */
package awaiting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationObserver(private val continuation: CancellableContinuation<Unit>) : LifecycleEventObserver {
    override fun onStateChanged(state: Lifecycle.State) {
        // isActive stops a continuation already resumed or cancelled from being resumed again on a
        // later change; any state at or above STARTED, RESUMED included, resumes it.
        if (state.isAtLeast(Lifecycle.State.STARTED) && continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
