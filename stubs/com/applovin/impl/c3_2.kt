/*
 * Stand-in for an obfuscated AppLovin ad load listener: told when an ad unit failed to load. y, v, u, w
 * and x read an ad's value under their name.
 */
package com.applovin.impl

fun interface c3_2 {
    fun onAdLoadFailed(adUnitId: String, errorCode: Int)

    companion object {
        @JvmStatic
        fun y(ad: m5_2): Any? = ad.json.opt("y")

        @JvmStatic
        fun v(ad: m5_2): Any? = ad.json.opt("v")

        @JvmStatic
        fun u(ad: m5_2): Any? = ad.json.opt("u")

        @JvmStatic
        fun w(ad: m5_2): Any? = ad.json.opt("w")

        @JvmStatic
        fun x(ad: m5_2): Any? = ad.json.opt("x")
    }
}
