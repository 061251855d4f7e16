/*
 * Stand-in for an obfuscated Chartboost class: b and a hand a web view message to the container,
 * and a given the container alone builds its component "zg".
 */
package com.chartboost.sdk.impl

object zg {
    @JvmStatic
    fun b(container: q1_2, message: hi_2): Any {
        container.handed += "zg.b" to message
        return Unit
    }

    @JvmStatic
    fun a(container: q1_2, message: hi_2): Any {
        container.handed += "zg.a" to message
        return Unit
    }

    @JvmStatic
    fun a(container: q1_2): Any? = container.factory("zg")
}
