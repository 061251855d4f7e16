/*
 * The purchases log handler, as the offline entitlements code reads it.
 */
package offline

import billing.LogHandler

object PurchaseLogs {
    @JvmStatic
    val handler: LogHandler
        get() = common.LogUtils.currentLogHandler
}
