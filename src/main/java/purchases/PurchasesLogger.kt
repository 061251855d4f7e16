/*
 * The purchases log's current handler.
 */
package purchases

import billing.LogHandler
import app.tasks.ResumeHandle
import common.LogUtils
import kotlin.coroutines.resume

object PurchasesLogger {
    /**
     * Read anew on each access, so it always returns whatever handler LogUtils holds at that
     * moment.
     */
    val handler: LogHandler
        get() = LogUtils.currentLogHandler

    fun resume(handle: ResumeHandle, value: Unit) {
        handle.resume(value)
    }
}
