/* Stand-in for Chartboost's model of an OpenRTB video object; a makes a new empty list of its MIME types. */
package com.chartboost.sdk.internal.Model.openrtb26

class Video {
    companion object {
        @JvmStatic
        fun a(): MutableList<String> = ArrayList()
    }
}
