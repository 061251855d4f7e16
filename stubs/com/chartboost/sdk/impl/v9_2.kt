/* Stand-in for an obfuscated Chartboost class: a click handler that keeps the clicks handed to it, with their location and error. */
package com.chartboost.sdk.impl

import com.chartboost.sdk.internal.Model.CBError

class v9_2 {
    val clicks = mutableListOf<Triple<String?, CBError.Click, w9_2>>()

    companion object {
        @JvmStatic
        fun a(location: String?, error: CBError.Click, handler: v9_2, result: w9_2) {
            handler.clicks.add(Triple(location, error, result))
        }
    }
}
