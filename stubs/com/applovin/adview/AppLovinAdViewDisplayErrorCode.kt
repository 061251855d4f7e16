/* Stand-in for AppLovin's AppLovinAdViewDisplayErrorCode. */
package com.applovin.adview

enum class AppLovinAdViewDisplayErrorCode { UNSPECIFIED }
