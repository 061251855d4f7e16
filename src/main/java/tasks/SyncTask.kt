/*
 * A sync queued on the dispatcher for one user; kind 5 runs the scheduler's sync.
 */
package tasks

import common.Delay

class SyncTask(
    val scheduler: SyncScheduler,
    val onSuccess: Any?,
    val delay: Delay,
    val onError: Any?,
    val appUserId: String,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            else -> scheduler.onSync(appUserId)
        }
    }
}
