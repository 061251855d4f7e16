/*
 * The purchases log's current handler, under the name the offline customer info code reads.
 */
package logging

import billing.LogHandler
import common.LogUtils

object LogConfig {
    val handler: LogHandler
        get() = LogUtils.currentLogHandler
}
