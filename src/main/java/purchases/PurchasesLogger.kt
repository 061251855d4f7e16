/*
 * The purchases log's current handler.
 */
package purchases

import billing.LogHandler
import common.LogUtils

object PurchasesLogger {
    val handler: LogHandler
        get() = LogUtils.currentLogHandler
}
