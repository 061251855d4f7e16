/* Stand-in for an obfuscated Chartboost class: an ad response whose assets are loaded. */
package com.chartboost.sdk.impl

class ob(val adId: String)
