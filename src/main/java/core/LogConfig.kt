/*
 * The purchases log level, as the validation code reads it: the one configured in common.LogConfig.
 */
package core

import app.purchases2.LogLevel

object LogConfig {
    @JvmStatic
    val level: LogLevel
        get() = common.LogConfig.logLevel
}
