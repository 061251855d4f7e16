/* Told of an ad's load, show, impression, click and expiry. */
package io.bidmachine

import adserrors.BidError

interface AdListener {
    fun onAdLoaded(ad: IAd)

    fun onAdLoadFailed(ad: IAd, error: BidError)

    fun onAdShowFailed(ad: IAd, error: BidError)

    fun onAdImpression(ad: IAd)

    fun onAdClicked(ad: IAd)

    fun onAdExpired(ad: IAd)
}
