/*
 * The purchases log's current handler, under the name the mapping and remote config code reads.
 */
package logging

import billing.LogHandler
import common.LogUtils

object LogHandlers {
    val current: LogHandler
        get() = LogUtils.currentLogHandler

    val handler: LogHandler
        get() = current
}
