/*
 * Hears whether an internal ad loaded.
 */
package ads

import adserrors.BidError

interface AdLoadListener {
    fun onAdLoaded(ad: InternalAd)

    fun onAdLoadFailed(ad: InternalAd, error: BidError)
}
