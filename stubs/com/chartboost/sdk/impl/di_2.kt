/*
 * Stand-in for an obfuscated Chartboost dependency container: each accessor builds, through the factory it was
 * made with, the component named after it.
 */
package com.chartboost.sdk.impl

class di_2(val factory: (String) -> Any?) {
    companion object {
        @JvmStatic
        fun a(container: di_2): Any? = container.factory("a")

        @JvmStatic
        fun b(container: di_2): Any? = container.factory("b")
    }
}
