/* The result of creating a Moloco rewarded interstitial ad: the ad, and the error that came with it. */
package com.moloco.sdk.publisher

class k(val ad: RewardedInterstitialAd, val error: MolocoAdError.AdCreateError)
