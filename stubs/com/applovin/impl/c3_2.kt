/* Stand-in for an obfuscated AppLovin ad load listener: told when an ad unit failed to load. */
package com.applovin.impl

fun interface c3_2 {
    fun onAdLoadFailed(adUnitId: String, errorCode: Int)
}
