/*
 * Hears an internal ad's load for its waterfall: a loaded ad completes the step, a failed one is
 * marked failed and completes it empty.
 */
package app.waterfall

import adserrors.BidError
import ads.InternalAd
import io.bidmachine.protobuf.Waterfall

class AdLoadListener(val loader: WaterfallLoader) : ads.AdLoadListener {
    override fun onAdLoaded(ad: InternalAd) {
        loader.complete(ad)
    }

    override fun onAdLoadFailed(ad: InternalAd, error: BidError) {
        loader.skip(ad.adUnit, Waterfall.Result.AdUnit.Status.STATUS_FAILED, ad, error)
        loader.complete(null)
    }
}
