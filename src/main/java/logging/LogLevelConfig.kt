/*
 * The level the purchases layer logs from.
 */
package logging

import app.purchases2.LogLevel
import common.LogConfig

object LogLevelConfig {
    val logLevel: LogLevel
        get() = LogConfig.logLevel

    val level: LogLevel
        get() = logLevel
}
