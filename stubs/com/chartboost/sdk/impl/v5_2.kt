/*
 * Stand-in for an obfuscated Chartboost class: keeps the last value set on it.
 */
package com.chartboost.sdk.impl

class v5_2 {
    var value: String? = null

    companion object {
        @JvmStatic
        fun a(holder: v5_2, value: String) {
            holder.value = value
        }
    }
}
