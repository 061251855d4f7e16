/*
 * The purchases log's current handler, under the name the billing code reads.
 */
package billing.logging

import billing.LogHandler
import common.LogUtils

object PurchasesLogger {
    val handler: LogHandler
        get() = LogUtils.currentLogHandler
}
