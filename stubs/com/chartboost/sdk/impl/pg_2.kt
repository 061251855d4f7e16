/*
 * Stand-in for an obfuscated Chartboost component provider: each accessor builds, through the factory it was
 * made with, the component named after it.
 */
package com.chartboost.sdk.impl

class pg_2(val factory: (String) -> Any?) {
    companion object {
        @JvmStatic
        fun a(container: pg_2): Any? = container.factory("a")
    }
}
