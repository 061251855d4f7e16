/*
 * The purchases log's current handler, under the name the restore code reads.
 */
package app.logging

import billing.LogHandler
import common.LogUtils

object Logging {
    val handler: LogHandler
        get() = LogUtils.currentLogHandler
}
