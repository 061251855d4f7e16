/* Stand-in for an obfuscated AppLovin ad view relay: q tells the listener that the ad failed to show. */
package com.applovin.impl

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.sdk.AppLovinAd

class x2_2 {
    companion object {
        @JvmStatic
        fun q(listener: AppLovinAdViewEventListener?, ad: AppLovinAd?, adView: AppLovinAdView?, code: AppLovinAdViewDisplayErrorCode?) {
            listener?.adFailedToDisplay(ad, adView, code)
        }
    }
}
