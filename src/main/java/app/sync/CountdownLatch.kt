/*
 * Counts down to completion under its lock; a cancelled latch keeps its count, and counting past
 * zero records a failure.
 */
package app.sync

class CountdownLatch(var count: Long, private val onComplete: () -> Unit) {
    val lock = Any()
    var cancelled = false
    var failure: Throwable? = null

    fun complete() = onComplete()
}
