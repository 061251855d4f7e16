/*
 * Handles a failed post of one user's attributes: the failure callback gets the user and the
 * error, and the attributes stay unsynced for the next sync. The user still counts in the shared
 * counter, so the completion runs once every user has an answer.
 */
package sync

import attributes.ResourceHolder
import kotlin.jvm.internal.Ref

class SyncErrorHandler(
    val resourceHolder: ResourceHolder,
    val appUserId: String,
    val attributes: Map<*, *>,
    val failedCallback: (Any?, Any?) -> Any?,
    val counter: Ref.IntRef,
    val completion: (() -> Any?)?,
    val size: Int,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        failedCallback(appUserId, error)
        countDone(counter, completion, size)
    }

    companion object {
        fun countDone(counter: Ref.IntRef, completion: (() -> Any?)?, size: Int) {
            val done = synchronized(counter) { ++counter.element == size }
            if (done) {
                completion?.invoke()
            }
        }
    }
}
