/* Stand-in for AppLovin's AppLovinAdViewEventListener: told when an ad view failed to show its ad. */
package com.applovin.adview

import com.applovin.sdk.AppLovinAd

fun interface AppLovinAdViewEventListener {
    fun adFailedToDisplay(ad: AppLovinAd?, adView: AppLovinAdView?, code: AppLovinAdViewDisplayErrorCode?)
}
