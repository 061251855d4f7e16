/*
 * Stand-in for an obfuscated Chartboost class: a looks a key's value up in a map.
 */
package com.chartboost.sdk.impl

object xk {
    @JvmStatic
    fun a(values: Map<*, *>, key: ti_2): Any? = values[key.key]
}
