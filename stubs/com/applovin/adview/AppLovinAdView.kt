/* Stand-in for AppLovin's AppLovinAdView. */
package com.applovin.adview

class AppLovinAdView
