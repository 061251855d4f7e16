/*
 * An adapter's callback: hands an ad's load, load failure and expiry on to the process callback
 * it holds.
 */
package adsbridge

import adserrors.BidError
import android.view.View
import app.adapter.AdLoadCallback
import app.loading.ErrorFactory
import errors.AdLoadError
import io.bidmachine.AdProcessCallback

class ProcessCallbackAdapter(val processCallback: Any?) : AdLoadCallback {
    override val callback: Any?
        get() = processCallback

    override fun onLoaded(view: View) {
        (processCallback as AdProcessCallback).processLoadSuccess()
    }

    override fun onLoadFailed(error: AdLoadError) {
        reportLoadFailure(BidError(ErrorFactory.INTERNAL_ERROR, error.message, error.cause))
    }

    fun onExpired() {
        (processCallback as AdProcessCallback).processExpired()
    }

    fun reportLoadFailure(error: BidError) {
        (processCallback as AdProcessCallback).processLoadFail(error)
    }
}
