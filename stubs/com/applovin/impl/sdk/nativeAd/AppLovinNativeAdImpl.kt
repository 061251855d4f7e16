/*
 * Stand-in for AppLovin's native ad: p reads the ad's value under its name.
 */
package com.applovin.impl.sdk.nativeAd

import com.applovin.impl.m5_2

class AppLovinNativeAdImpl {
    companion object {
        @JvmStatic
        fun p(ad: m5_2): Any? = ad.json.opt("p")
    }
}
