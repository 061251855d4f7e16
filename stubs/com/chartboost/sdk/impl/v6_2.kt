/* Stand-in for an obfuscated Chartboost class: a makes a new empty set of cached asset names. */
package com.chartboost.sdk.impl

object v6_2 {
    @JvmStatic
    fun a(): MutableSet<String> = LinkedHashSet()
}
