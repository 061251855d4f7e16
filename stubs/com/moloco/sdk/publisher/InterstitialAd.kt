/* Stand-in for a Moloco interstitial ad: the ad unit it was created for. */
package com.moloco.sdk.publisher

class InterstitialAd(val adUnitId: String)
