/* Stand-in for Chartboost's deferred banner events: each tells the callback of the event for the banner. */
package com.chartboost.sdk.impl

import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback

object d2_2 {
    @JvmStatic
    fun b(callback: BannerCallback, ad: Banner, error: d_2.a_2?): Any = callback.onAdLoaded(ad, error)

    @JvmStatic
    fun a(callback: BannerCallback, ad: Banner, error: d_2.a_2?): Any = callback.onAdShown(ad, error)

    @JvmStatic
    fun b(callback: BannerCallback, ad: Banner): Any = callback.onImpressionRecorded(ad)

    @JvmStatic
    fun c(callback: BannerCallback, ad: Banner): Any = callback.onAdRequestedToShow(ad)

    @JvmStatic
    fun a(callback: BannerCallback, ad: Banner): Any = callback.onAdClicked(ad)
}
