/*
 * Turns a stored CustomerInfo into a callback result when invoked as a no-argument function, with
 * kind choosing the shape of the result. Kind 0 wraps the info in a CustomerInfoWrapper inside a
 * CustomerInfoUpdate. Any other kind first writes a debug log entry and then hands over a
 * CustomerInfoSuccess. The callback is optional: when it is null nothing is delivered, but the log
 * entry for non-zero kinds is still written.
 */
package app.purchases2

import com.revenuecat.purchases.CustomerInfo

import customerinfo.CustomerInfoWrapper

import logging.LogCategory
import logging.LogSettings
import logging.LoggerHolder

/**
 * Each instance is immutable, so invoking it more than once delivers an equal result each time and
 * builds a new wrapper or result object per call.
 */
class CustomerInfoDispatcher(
    val callback: ((CustomerInfoResult) -> Unit)?,
    val customerInfo: CustomerInfo,
    val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                if (callback != null) {
                    // The second argument is always null on this path, so the update carries only
                    // the wrapped info.
                    val customerInfoUpdate = CustomerInfoUpdate(CustomerInfoWrapper(customerInfo), null)
                    callback.invoke(customerInfoUpdate)
                }
                return
            }
            else -> {
                val category = LogCategory.DEBUG
                // The message object is only invoked inside a branch that actually writes, so its
                // text is not built when the level check fails.
                val message = PurchasesLogMessage(category, 10)
                // Each category is written at its own level, and only when that level is enabled
                when (category) {
                    LogCategory.DEBUG, LogCategory.PURCHASE, LogCategory.RC_SUCCESS, LogCategory.USER -> {
                        val level = LogLevel.DEBUG
                        val logger = LoggerHolder.logger
                        // The entry is written only when the configured level is at or below DEBUG
                        // in the LogLevel ordering. For example, a configured WARN level
                        // suppresses it.
                        if (LogSettings.logLevel.compareTo(level) <= 0) {
                            logger.d(
                                com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                message.invoke() as String,
                            )
                        }
                    }
                    // Error categories skip the level check and are always written.
                    LogCategory.GOOGLE_ERROR, LogCategory.RC_ERROR, LogCategory.AMAZON_ERROR, LogCategory.GALAXY_ERROR ->
                        LoggerHolder.logger.e("[Purchases] - ERROR", message.invoke() as String, null)
                    LogCategory.GOOGLE_WARNING, LogCategory.WARNING, LogCategory.AMAZON_WARNING, LogCategory.GALAXY_WARNING -> {
                        val level = LogLevel.WARN
                        val logger = LoggerHolder.logger
                        if (LogSettings.logLevel.compareTo(level) <= 0) {
                            logger.w(
                                com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                message.invoke() as String,
                            )
                        }
                    }
                    LogCategory.INFO, LogCategory.RC_PURCHASE_SUCCESS -> {
                        val level = LogLevel.INFO
                        val logger = LoggerHolder.logger
                        if (LogSettings.logLevel.compareTo(level) <= 0) {
                            logger.info(
                                com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")),
                                message.invoke() as String,
                            )
                        }
                    }
                    else -> {}
                }
                // Logging happens before delivery, so the log entry precedes whatever the callback
                // does with the success result.
                if (callback != null) {
                    callback.invoke(CustomerInfoSuccess(customerInfo))
                }
                return
            }
        }
    }
}
