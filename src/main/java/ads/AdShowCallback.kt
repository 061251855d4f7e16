/*
 * The show listener that an ad's process gives, with the holder of its process callback: a shown ad
 * and a show error are handed on to that callback.
 */
package ads

import adapters.ProcessCallbackHolder
import app.loading.ErrorFactory
import io.bidmachine.AdProcessCallback

class AdShowCallback(val holder: Any?) : AdShowListener {
    var shown = false

    override fun onAdShown(ad: InternalAd) {
        shown = true
        ((holder as ProcessCallbackHolder).callback as AdProcessCallback).processShown()
    }

    override fun onShowError(error: String) {
        ((holder as ProcessCallbackHolder).callback as AdProcessCallback).processShowFail(ErrorFactory.create(error))
    }
}
