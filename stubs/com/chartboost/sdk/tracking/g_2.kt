/* Stand-in for an obfuscated Chartboost tracking class: c_2.a makes a new empty list of tracked events. */
package com.chartboost.sdk.tracking

object g_2 {
    object c_2 {
        @JvmStatic
        fun a(): MutableList<Any?> = ArrayList()
    }
}
