/*
 * The purchases log's configured level, under the name the task code reads.
 */
package common

import app.purchases2.LogLevel

object LogThreshold {
    var level: LogLevel
        get() = LogConfig.logLevel
        set(value) {
            LogConfig.logLevel = value
        }
}
