/*
 * Stand-in for AppLovin MAX's ad placer: c loads the ads of its positions through its loader.
 */
package com.applovin.mediation.nativeAds.adPlacer

class MaxAdPlacer(private val loadAds: () -> Unit) {
    companion object {
        @JvmStatic
        fun c(placer: MaxAdPlacer?) {
            placer!!.loadAds()
        }
    }
}
