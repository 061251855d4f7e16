/* Moves a worker into the foreground: the task's own future and the worker whose foreground info it takes. */
package workrun

import androidx.work.ListenableWorker
import futures.SettableTaskFuture

class ForegroundTask(val future: SettableTaskFuture<Any?>, val worker: ListenableWorker)
