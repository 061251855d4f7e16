/* Stand-in for an obfuscated Chartboost class: an ad load request at a location. */
package com.chartboost.sdk.impl

class p1_2(val location: String)
