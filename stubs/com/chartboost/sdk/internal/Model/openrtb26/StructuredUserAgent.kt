/* Stand-in for Chartboost's model of an OpenRTB structured user agent; a makes a new empty list of its browsers. */
package com.chartboost.sdk.internal.Model.openrtb26

class StructuredUserAgent {
    companion object {
        @JvmStatic
        fun a(): MutableList<Any?> = ArrayList()
    }
}
