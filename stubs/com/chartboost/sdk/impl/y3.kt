/*
 * Stand-in for an obfuscated Chartboost class: a component provider built with a factory; the
 * no-argument a makes a new empty list of pending downloads, and b_2 is told of a finished one.
 */
package com.chartboost.sdk.impl

class y3(val factory: (String) -> Any?) {
    fun interface b_2 {
        fun onDownloaded(url: String)
    }

    companion object {
        @JvmStatic
        fun a(): MutableList<String> = ArrayList()

        @JvmStatic
        fun a(container: y3): Any? = container.factory("a")
    }
}
