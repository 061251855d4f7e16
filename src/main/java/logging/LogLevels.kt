/*
 * The lowest level the purchases log writes, under the name the purchase error code reads.
 */
package logging

import app.purchases2.LogLevel
import common.LogConfig

object LogLevels {
    val minimum: LogLevel
        get() = LogConfig.logLevel
}
