/*
 * Stand-in for an obfuscated Chartboost file cache: each accessor builds, through the factory it was
 * made with, the component named after it.
 */
package com.chartboost.sdk.impl

class u6(val factory: (String) -> Any?) {
    companion object {
        @JvmStatic
        fun b(container: u6): Any? = container.factory("b")
    }
}
