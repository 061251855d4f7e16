/* The result of creating a Moloco interstitial ad: the ad, and the error that came with it. */
package com.moloco.sdk.publisher

class c(val ad: InterstitialAd, val error: MolocoAdError.AdCreateError)
