/*
 * The configured purchases log level, as the offline entitlements code reads it.
 */
package offline

import app.purchases2.LogLevel

object LogThreshold {
    @JvmStatic
    val level: LogLevel
        get() = common.LogConfig.logLevel
}
