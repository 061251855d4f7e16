/*
 * The purchases log's current handler, under the name the paywall and callback code read; e logs
 * an error through it.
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

        fun e(tag: String, message: String, throwable: Throwable?) {
            logger.e(tag, message, throwable)
        }
    }
}
