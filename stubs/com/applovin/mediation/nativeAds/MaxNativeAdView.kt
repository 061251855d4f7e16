/*
 * Stand-in for AppLovin MAX's native ad view: c lays its content out again; b passes a click on
 * one of its views to the native ad.
 */
package com.applovin.mediation.nativeAds

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class MaxNativeAdView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun c(view: MaxNativeAdView?) {
            view!!.requestLayout()
        }

        @JvmStatic
        fun b(ad: MaxNativeAd, view: View) {
            ad.clickListener?.onClick(view)
        }
    }
}
