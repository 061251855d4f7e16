/*
 * The purchases log's configured level, under the name the restore code reads.
 */
package app.logging

import app.purchases2.LogLevel
import common.LogConfig

object LogSettings {
    var level: LogLevel
        get() = LogConfig.logLevel
        set(value) {
            LogConfig.logLevel = value
        }
}
