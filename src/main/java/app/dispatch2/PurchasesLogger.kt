/*
 * The purchases log's current handler, under the name the storefront callback reads.
 */
package app.dispatch2

import billing.LogHandler
import common.LogUtils

object PurchasesLogger {
    val handler: LogHandler
        get() = LogUtils.currentLogHandler
}
