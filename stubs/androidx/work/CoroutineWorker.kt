/*
 * Stand-in for androidx.work's CoroutineWorker: a worker whose job is cancelled once its work is
 * stopped; a checks that.
 */
package androidx.work

import kotlinx.coroutines.Job

abstract class CoroutineWorker {
    val job = Job()
    var stopped = false

    companion object {
        @JvmStatic
        fun a(worker: CoroutineWorker?) {
            if (worker!!.stopped) {
                worker.job.cancel()
            }
        }
    }
}
