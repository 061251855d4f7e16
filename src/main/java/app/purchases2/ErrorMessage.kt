/*
 * Builds a purchases error log message only when it is written: the label and detail of the event
 * with the error's message (kind 0) or the underlying store or backend text where there is one
 * (other kinds).
 */
package app.purchases2

import com.revenuecat.purchases.PurchasesError
import logging.LogCategory

class ErrorMessage(
    val category: LogCategory,
    val label: String,
    val detail: String,
    val error: PurchasesError,
    val kind: Int,
) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "$label: $detail: ${error.message}"
        else -> "$label: $detail: ${error.underlyingErrorMessage ?: error.message}"
    }
}
