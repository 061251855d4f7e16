/*
 * Hears the errors that an ad unit's creation reports, chosen by kind: 17 logs them for the
 * waterfall.
 */
package app.errors

import adserrors.BidError
import app.log.Logger2
import app.waterfall.WaterfallLoader

class ErrorListener(val target: Any?, val kind: Int) {
    fun onError(error: BidError) {
        val loader = target as WaterfallLoader
        Logger2.logMessage(loader.logger, "error " + error.code + ": " + error.message)
    }
}
