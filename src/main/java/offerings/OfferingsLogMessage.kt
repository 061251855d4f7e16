/*
 * Builds an offerings log message only when it is written; kind picks the text.
 */
package offerings

import logging.LogCategory

class OfferingsLogMessage(val category: LogCategory, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        else -> "Offerings cache is stale, updating from network in foreground."
    }
}
