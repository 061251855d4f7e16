/* Stand-in for androidx.work's ListenableWorker: the future of its foreground info, which the worker sets. */
package androidx.work

import futures.SettableTaskFuture

open class ListenableWorker {
    val foregroundInfoAsync = SettableTaskFuture<Any?>()
}
