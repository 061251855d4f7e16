/* Stand-in for Chartboost's ad-unit cache: a stores a unit under its location. */
package com.chartboost.sdk.impl

class i_2 {
    val units = HashMap<String, c0_2>()

    companion object {
        @JvmStatic
        fun a(cache: i_2, unit: c0_2) {
            cache.units[unit.location] = unit
        }
    }
}
