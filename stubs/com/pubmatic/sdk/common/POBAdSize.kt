/*
 * Stand-in for PubMatic's POBAdSize: a banner size in dp, with the standard sizes.
 */
package com.pubmatic.sdk.common

data class POBAdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER_SIZE_320x50 = POBAdSize(320, 50)
        @JvmField val BANNER_SIZE_300x250 = POBAdSize(300, 250)
        @JvmField val BANNER_SIZE_468x60 = POBAdSize(468, 60)
        @JvmField val BANNER_SIZE_320x100 = POBAdSize(320, 100)
        @JvmField val BANNER_SIZE_728x90 = POBAdSize(728, 90)
        @JvmField val BANNER_SIZE_120x600 = POBAdSize(120, 600)
    }
}
