/* Stand-in for Chartboost's event tracker: a hands it to a handler, records an event on it, or makes the event for an error. */
package com.chartboost.sdk.impl

import callbacks.EventHandler

class s1_2 {
    val events = mutableListOf<hf>()

    companion object {
        @JvmStatic
        fun a(message: hi_2): m7_2 = m7_2(message.message)

        @JvmStatic
        fun a(handler: EventHandler, tracker: s1_2) = handler.handle(tracker)

        @JvmStatic
        fun a(tracker: s1_2, event: hf) {
            tracker.events += event
        }
    }
}
