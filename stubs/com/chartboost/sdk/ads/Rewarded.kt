/* Stand-in for Chartboost's rewarded ad at a location. */
package com.chartboost.sdk.ads

class Rewarded(val location: String)
