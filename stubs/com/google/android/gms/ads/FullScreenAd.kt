/*
 * Stand-in for what the Google Mobile Ads SDK's full-screen ads share: the ad unit that loaded them,
 * their callbacks, and a show that reports the show events on the Activity given, or a failure when
 * the ad has been shown before. load answers with
 * the ad, or with an invalid-request failure when no ad unit id is given.
 */
package com.google.android.gms.ads

import android.app.Activity

abstract class FullScreenAd(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null
    val responseInfo: ResponseInfo get() = ResponseInfo(adUnitId)
    var shownOn: Activity? = null
        private set

    fun show(activity: Activity) {
        if (shownOn != null) {
            fullScreenContentCallback?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"))
            return
        }
        shownOn = activity
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdImpression()
    }

    companion object {
        fun <AdT> load(adUnitId: String?, callback: AdLoadCallback<AdT>, create: (String) -> AdT) {
            if (adUnitId.isNullOrBlank()) callback.onAdFailedToLoad(LoadAdError.invalidRequest())
            else callback.onAdLoaded(create(adUnitId))
        }
    }
}
