/*
 * Told when a native ad adapter has loaded an ad, with its assets and view binder.
 */
package com.ironsource.mediationsdk.ads.nativead.interfaces

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData

fun interface NativeAdSmashListener {
    fun onNativeAdLoaded(data: AdapterNativeAdData, binder: AdapterNativeAdViewBinder)
}
