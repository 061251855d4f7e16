/*
 * The purchases log's configured level.
 */
package common

import app.purchases2.LogLevel

object LogConfig {
    @JvmStatic
    var logLevel: LogLevel = LogLevel.DEBUG

    @JvmStatic
    var minLevel: LogLevel get() = logLevel; set(value) { logLevel = value }
}
