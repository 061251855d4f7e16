/*
 * The purchases log's current handler, under the names the billing code and the test store read.
 */
package billing.logging

import billing.LogHandler
import common.LogUtils

object PurchasesLogger {
    val handler: LogHandler
        get() = LogUtils.currentLogHandler

    val header: LogHandler
        get() = handler
}
