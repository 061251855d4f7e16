/*
 * The purchases log's current handler, under the name the callback code reads.
 */
package logging

import billing.LogHandler
import common.LogUtils

object LoggerHolder {
    val logger: LogHandler
        get() = LogUtils.currentLogHandler
}
