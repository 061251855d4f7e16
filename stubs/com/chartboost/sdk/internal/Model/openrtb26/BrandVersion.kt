/* Stand-in for Chartboost's model of an OpenRTB brand and version of a user agent; a makes a new empty list of its versions. */
package com.chartboost.sdk.internal.Model.openrtb26

class BrandVersion {
    companion object {
        @JvmStatic
        fun a(): MutableList<String> = ArrayList()
    }
}
