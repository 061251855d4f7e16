/* Stand-in for the Google Mobile Ads SDK's NativeAd: the assets of a loaded native ad, and the listener that a loaded one is handed to. */
package com.google.android.gms.ads.nativead

class NativeAd(val headline: String?) {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
