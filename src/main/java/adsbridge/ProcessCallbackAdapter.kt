/*
 * Hands an ad's load failure and expiry on to the process callback it holds.
 */
package adsbridge

import adserrors.BidError
import io.bidmachine.AdProcessCallback

class ProcessCallbackAdapter(val processCallback: Any?) {
    fun onExpired() {
        (processCallback as AdProcessCallback).processExpired()
    }

    fun reportLoadFailure(error: BidError) {
        (processCallback as AdProcessCallback).processLoadFail(error)
    }
}
