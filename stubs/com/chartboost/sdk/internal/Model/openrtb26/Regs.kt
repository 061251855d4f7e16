/* Stand-in for Chartboost's model of the OpenRTB regulations of a request; a makes a new empty map of their extensions. */
package com.chartboost.sdk.internal.Model.openrtb26

class Regs {
    companion object {
        @JvmStatic
        fun a(): MutableMap<String, Any?> = LinkedHashMap()
    }
}
