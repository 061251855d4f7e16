/* Stand-in for AppLovin's AppLovinAd: a loaded ad. */
package com.applovin.sdk

open class AppLovinAd(val zoneId: String?)
