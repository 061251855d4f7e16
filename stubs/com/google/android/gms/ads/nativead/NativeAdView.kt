/* Stand-in for the Google Mobile Ads SDK's NativeAdView: the container that a NativeAd is bound to. */
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout

class NativeAdView(context: Context) : FrameLayout(context) {
    private var ad: NativeAd? = null

    fun setNativeAd(ad: NativeAd) {
        this.ad = ad
    }

    fun getNativeAd(): NativeAd? = ad
}
