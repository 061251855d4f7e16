/*
 * The purchases log's configured level, under the name the paywall's purchase logger reads.
 */
package purchaselog

import app.purchases2.LogLevel
import common.LogConfig

object LogLevelConfig {
    val level: LogLevel
        get() = LogConfig.logLevel
}
