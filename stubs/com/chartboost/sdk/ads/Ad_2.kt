/* Stand-in for Chartboost's ad type: an ad at a location. */
package com.chartboost.sdk.ads

interface Ad_2 {
    val location: String
}
