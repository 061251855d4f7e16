/*
 * Builds a purchases log message only when it is written; kind picks the text.
 */
package app.purchases2

import logging.LogCategory

class PurchasesLogMessage(val category: LogCategory, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        21 -> "Customer info cache is stale, updating from network in foreground."
        25 -> "No purchases to restore. Retrieving customer info."
        26 -> "No subscriber attributes to synchronize."
        else -> "Customer info retrieved successfully"
    }
}
