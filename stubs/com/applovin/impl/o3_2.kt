/*
 * Stand-in for an obfuscated AppLovin ad helper: h reads the ad's value under its name.
 */
package com.applovin.impl

object o3_2 {
    @JvmStatic
    fun h(ad: m5_2): Any? = ad.json.opt("h")
}
