/*
 * Builds a purchases log message only when it is written; kind picks the text, and detail fills
 * it in where the text names something.
 */
package app.purchases2

import com.revenuecat.purchases.PurchasesError
import logging.LogCategory

class PurchasesLogMessage(val category: LogCategory, val detail: String?, val kind: Int) : () -> Any {
    constructor(category: LogCategory, kind: Int) : this(category, null, kind)

    constructor(category: LogCategory, error: PurchasesError, kind: Int) : this(category, error.toString(), kind)

    override fun invoke(): Any = when (kind) {
        2 -> "Purchase failed: $detail"
        10 -> if (detail != null) "There was an error fetching receipt data for:\n$detail" else "Customer info retrieved successfully"
        21 -> "Customer info cache is stale, updating from network in foreground."
        25 -> "No purchases to restore. Retrieving customer info."
        26 -> "No subscriber attributes to synchronize."
        29 -> "Could not find the SKU of a receipt; it is left out."
        else -> "Customer info retrieved successfully"
    }
}
