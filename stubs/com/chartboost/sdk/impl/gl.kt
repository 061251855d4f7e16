/* Stand-in for an obfuscated Chartboost class: a hands the web view bridge to the container. */
package com.chartboost.sdk.impl

object gl {
    @JvmStatic
    fun a(bridge: m1_2, container: q1_2): Any {
        container.handed += "gl.a" to bridge
        return Unit
    }
}
