/* Stand-in for an obfuscated Chartboost class: a request queue that keeps the failures and requests handed to it. */
package com.chartboost.sdk.impl

class tl {
    val handed = mutableListOf<Any>()

    companion object {
        @JvmStatic
        fun a(queue: tl, failure: Throwable): Any {
            queue.handed += failure
            return Unit
        }

        @JvmStatic
        fun a(queue: tl, request: vb): Any {
            queue.handed += request
            return Unit
        }
    }
}
