/*
 * Stand-in for an obfuscated Chartboost component provider: each accessor builds, through the factory it was
 * made with, the component named after it.
 */
package com.chartboost.sdk.impl

class m3_2(val factory: (String) -> Any?) {
    companion object {
        @JvmStatic
        fun b(container: m3_2): Any? = container.factory("b")

        @JvmStatic
        fun a(source: dl): m3_2 = m3_2(source.factory)
    }
}
