/*
 * The purchases log's current handler, under the name the task code reads.
 */
package common

import billing.LogHandler

object LogSinks {
    val current: LogHandler
        get() = LogUtils.currentLogHandler
}
