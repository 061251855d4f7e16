/* Stand-in for a Moloco native ad: the ad unit it was created for. */
package com.moloco.sdk.publisher

class NativeAd(val adUnitId: String)
