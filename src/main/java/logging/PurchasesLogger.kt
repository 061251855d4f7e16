/*
 * The purchases layer's log handler.
 */
package logging

import billing.LogHandler
import common.LogUtils

object PurchasesLogger {
    val logHandler: LogHandler
        get() = LogUtils.currentLogHandler

    /**
     * handler and current both read logHandler, so each access fetches LogUtils.currentLogHandler
     * afresh, with nothing stored.
     */
    val handler: LogHandler
        get() = logHandler

    val current: LogHandler
        get() = logHandler
}
