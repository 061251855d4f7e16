/*
 * The purchases log's configured level, under the name the billing code reads.
 */
package billing.logging

import app.purchases2.LogLevel
import common.LogConfig

object LogLevelConfig {
    var level: LogLevel
        get() = LogConfig.logLevel
        set(value) {
            LogConfig.logLevel = value
        }
}
