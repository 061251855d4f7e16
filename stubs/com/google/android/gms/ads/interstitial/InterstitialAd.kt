/* Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads for the ad unit id it is given and shows on an Activity. */
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd

class InterstitialAd(adUnitId: String) : FullScreenAd(adUnitId) {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String?, request: AdRequest, callback: InterstitialAdLoadCallback) =
            load(adUnitId, callback, ::InterstitialAd)
    }
}
