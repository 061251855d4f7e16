/*
 * Two single-argument functions chosen by index, exposed as shared companion instances.
 */
package app.privacy

import android.content.Context

/**
 * Either sleeps for the given number of milliseconds or wraps the given [Context], selected by [index].
 */
class SleepOrContextSupplier(
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (index) {
            // Blocks the calling thread and returns Unit; p0 must be a Number, otherwise the cast
            // throws.
            0 -> Thread.sleep((p0 as Number).toLong())
            else -> ContextHolder(p0 as Context)
        }
    }

    companion object {
        val SLEEP = SleepOrContextSupplier(0)
        val CONTEXT_FACTORY = SleepOrContextSupplier(1)
    }
}
