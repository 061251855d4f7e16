/* Stand-in for Chartboost's reasons a VAST media file is excluded: d makes a new empty map of excluded files by reason. */
package com.chartboost.sdk.internal.vast

class ExclusionReason {
    companion object {
        @JvmStatic
        fun d(): MutableMap<String, Any?> = LinkedHashMap()
    }
}
