/* Stand-in for Chartboost's interstitial ad at a location. */
package com.chartboost.sdk.ads

class Interstitial(val location: String)
