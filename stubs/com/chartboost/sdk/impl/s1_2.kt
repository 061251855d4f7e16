/* Stand-in for Chartboost's event tracker: a hands it to a handler, or records an event on it. */
package com.chartboost.sdk.impl

import callbacks.EventHandler

class s1_2 {
    val events = mutableListOf<hf>()

    companion object {
        @JvmStatic
        fun a(handler: EventHandler, tracker: s1_2) = handler.handle(tracker)

        @JvmStatic
        fun a(tracker: s1_2, event: hf) {
            tracker.events += event
        }
    }
}
