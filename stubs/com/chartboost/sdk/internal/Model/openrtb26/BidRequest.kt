/* Stand-in for Chartboost's model of an OpenRTB bid request; a makes a new empty list of its impressions. */
package com.chartboost.sdk.internal.Model.openrtb26

class BidRequest {
    companion object {
        @JvmStatic
        fun a(): MutableList<Any?> = ArrayList()
    }
}
