/* The result of creating a Moloco native ad: the ad, and the error that came with it. */
package com.moloco.sdk.publisher

class i(val ad: NativeAd, val error: MolocoAdError.AdCreateError)
