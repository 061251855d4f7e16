/*
 * Stand-in for an obfuscated Chartboost class: orders two entries by priority.
 */
package com.chartboost.sdk.impl

object re_2 {
    @JvmStatic
    fun a(first: te_2, second: te_2): Int = first.priority.compareTo(second.priority)
}
