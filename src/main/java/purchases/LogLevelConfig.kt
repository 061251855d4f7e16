/*
 * The level the purchases layer logs from.
 */
package purchases

import common.LogConfig
import common.LogSeverity

object LogLevelConfig {
    val level: LogSeverity
        get() = LogConfig.logLevel
}
