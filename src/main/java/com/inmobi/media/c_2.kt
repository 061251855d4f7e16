/* An InMobi event recorder: a records an event it is handed. */
package com.inmobi.media

class c_2 {
    val events = mutableListOf<NamedAdEvent>()

    companion object {
        @JvmStatic
        fun a(recorder: c_2, event: NamedAdEvent) {
            recorder.events += event
        }
    }
}
