/* An InMobi event recorder: a records an event it is handed. */
package com.inmobi.media

class AdEventRecorder {
    val events = mutableListOf<NamedAdEvent>()

    companion object {
        @JvmStatic
        fun a(recorder: AdEventRecorder, event: NamedAdEvent) {
            recorder.events += event
        }
    }
}
