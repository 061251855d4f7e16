/*
 * Stand-in for androidx.work's ConstraintTrackingWorker under its obfuscated field names: c is its lock,
 * d whether its constraints are unmet, e the future of its result.
 */
package androidx.work.impl.workers

import futures.SettableTaskFuture

class ConstraintTrackingWorker {
    @JvmField
    val c = Any()

    @JvmField
    var d = false

    @JvmField
    val e = SettableTaskFuture<Any?>()
}
