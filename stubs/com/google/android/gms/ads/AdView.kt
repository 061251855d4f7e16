/*
 * Stand-in for the Google Mobile Ads SDK's AdView: a banner that loads for the ad unit id it is
 * given, shows as a plain coloured box of its ad size with a label, and tells its AdListener.
 */
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var adSize: AdSize? = null

    fun loadAd(request: AdRequest) {
        val size = adSize
        if (adUnitId.isNullOrBlank() || size == null) {
            adListener?.onAdFailedToLoad(LoadAdError.invalidRequest())
            return
        }
        val density = resources.displayMetrics.density
        removeAllViews()
        setBackgroundColor(Color.rgb(255, 213, 79))
        addView(TextView(context).apply {
            text = "Ad"
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        }, LayoutParams((size.width * density).toInt(), (size.height * density).toInt()))
        adListener?.onAdLoaded()
    }
}
