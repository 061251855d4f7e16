/*
 * Builds the log line for a purchases error; kind 3 is a purchase that failed.
 */
package messages

import com.revenuecat.purchases.PurchasesError
import logging.LogCategory

class ErrorMessageProvider(val category: LogCategory, val error: PurchasesError, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3 -> "Purchase failed: $error"
        else -> error.toString()
    }
}
