/* Stand-in for an obfuscated Chartboost helper: a hands a request with its width and height to a listener. */
package com.chartboost.sdk.impl

object dk_2 {
    @JvmStatic
    fun a(width: Int?, height: Int?, listener: ek_2, request: vb) {
        listener.handed.add(Triple(width, height, request))
    }
}
