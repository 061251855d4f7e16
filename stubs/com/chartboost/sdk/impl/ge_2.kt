/* Stand-in for an obfuscated Chartboost class: a hands the web view bridge to the container. */
package com.chartboost.sdk.impl

object ge_2 {
    @JvmStatic
    fun a(bridge: m1_2, container: q1_2): Any {
        container.handed += "ge_2.a" to bridge
        return Unit
    }
}
