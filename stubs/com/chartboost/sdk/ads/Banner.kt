/* Stand-in for Chartboost's banner ad at a location. */
package com.chartboost.sdk.ads

class Banner(override val location: String) : Ad_2
