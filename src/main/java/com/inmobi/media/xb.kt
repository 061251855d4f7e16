/* An InMobi job tracker; a is told that the job under a key has ended, and keeps its failure under that key. */
package com.inmobi.media

import jobs.JobHandle

class xb {
    val failures = HashMap<String?, Throwable>()

    companion object {
        @JvmStatic
        fun a(tracker: xb, key: String?, job: JobHandle, failure: Throwable) {
            tracker.failures[key] = failure
        }
    }
}
