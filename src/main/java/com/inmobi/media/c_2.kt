/* An InMobi event recorder: a records an event it is handed. */
package com.inmobi.media

class c_2 {
    val events = mutableListOf<T5_2>()

    companion object {
        @JvmStatic
        fun a(recorder: c_2, event: T5_2) {
            recorder.events += event
        }
    }
}
