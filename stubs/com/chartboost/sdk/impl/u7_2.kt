/* Stand-in for an obfuscated Chartboost class: makes new empty collections: d a list of queued requests, c a map of them by id. */
package com.chartboost.sdk.impl

object u7_2 {
    @JvmStatic
    fun d(): MutableList<Any?> = ArrayList()

    @JvmStatic
    fun c(): MutableMap<Any?, Any?> = LinkedHashMap()
}
