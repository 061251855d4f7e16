/* Stand-in for the Google Mobile Ads SDK's AdLoadCallback: hears whether a full-screen ad loaded. */
package com.google.android.gms.ads

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
