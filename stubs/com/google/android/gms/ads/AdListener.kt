/* Stand-in for the Google Mobile Ads SDK's AdListener: the events of a banner or native ad, each a no-op until overridden. */
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
    open fun onAdClosed() {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
}
