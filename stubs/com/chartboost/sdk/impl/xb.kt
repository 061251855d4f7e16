/*
 * Stand-in for an obfuscated Chartboost class: a reports a field to a collector.
 */
package com.chartboost.sdk.impl

object xb {
    @JvmStatic
    fun a(collector: ub_2, field: hj.f_2) {
        collector.fields += field
    }
}
