/*
 * The purchases log's configured level, under the name the callback code reads.
 */
package logging

import app.purchases2.LogLevel
import common.LogConfig

object LogSettings {
    var logLevel: LogLevel
        get() = LogConfig.logLevel
        set(value) {
            LogConfig.logLevel = value
        }

    val level: LogLevel
        get() = logLevel
}
