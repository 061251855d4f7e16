/*
 * The purchases log's current handler, under the name the paywall and callback code read; e logs
 * an error through it, and g a purchases error.
 */
package purchaselog

import billing.LogHandler
import logging.LoggerHolder

class PurchasesLogger {
    companion object {
        val logger: LogHandler
            get() = LoggerHolder.logger

        val a: LogHandler
            get() = logger

        fun g(error: com.revenuecat.purchases.PurchasesError) {
            logger.e("[Purchases] - ERROR", error.toString(), null)
        }

        fun e(tag: String, message: String, throwable: Throwable?) {
            logger.e(tag, message, throwable)
        }
    }
}
