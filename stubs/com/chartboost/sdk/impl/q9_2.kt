/*
 * Stand-in for an obfuscated Chartboost class: a request queue; a adds a request to it.
 */
package com.chartboost.sdk.impl

class q9_2 {
    val requests = mutableListOf<vb>()

    companion object {
        @JvmStatic
        fun a(queue: q9_2, request: vb) {
            queue.requests += request
        }
    }
}
