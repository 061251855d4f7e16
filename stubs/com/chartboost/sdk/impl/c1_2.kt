/* Stand-in for a Chartboost request: a queues it. */
package com.chartboost.sdk.impl

class c1_2(val location: String) {
    companion object {
        @JvmStatic
        fun a(queue: a8_2, request: c1_2) {
            queue.requests += request
        }
    }
}
