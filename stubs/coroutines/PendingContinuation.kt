/*
 * A suspended caller that can be resumed or cancelled, as kotlinx's cancellable continuation.
 */
package coroutines

import kotlin.coroutines.Continuation

interface PendingContinuation : Continuation<Unit> {
    fun cancel(cause: Throwable?): Boolean
}
