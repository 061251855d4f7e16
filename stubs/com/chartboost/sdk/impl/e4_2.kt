/* Stand-in for an obfuscated Chartboost class: a cache that keeps the entries handed to it under their names. */
package com.chartboost.sdk.impl

class e4_2 {
    val entries = LinkedHashMap<String?, l4_2>()
}
