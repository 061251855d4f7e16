/* Stand-in for Chartboost's VAST media file candidates: a makes a new empty list of them. */
package com.chartboost.sdk.internal.vast

class CandidateData {
    companion object {
        @JvmStatic
        fun a(): MutableList<Any?> = ArrayList()
    }
}
