/*
 * The purchases log's current handler, under the name the offline customer info code reads, and
 * its configured level, under the name the signing code reads.
 */
package logging

import app.purchases2.LogLevel
import billing.LogHandler
import common.LogUtils

object LogConfig {
    val handler: LogHandler
        get() = LogUtils.currentLogHandler

    val level: LogLevel
        get() = common.LogConfig.logLevel
}
