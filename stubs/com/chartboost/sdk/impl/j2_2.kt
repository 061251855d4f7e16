/*
 * Stand-in for an obfuscated Chartboost component provider: each accessor builds, through the factory it was
 * made with, the component named after it; a with a cache puts an asset in it under its name.
 */
package com.chartboost.sdk.impl

class j2_2(val factory: (String) -> Any?) {
    companion object {
        @JvmStatic
        fun a(container: j2_2): Any? = container.factory("a")

        @JvmStatic
        fun a(container: j2_2, cache: e4_2, name: String?, asset: l4_2) {
            cache.entries[name] = asset
        }
    }
}
