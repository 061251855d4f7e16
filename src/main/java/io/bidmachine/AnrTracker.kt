/*
 * Tracks the ANRs reported from the app's exit history: logs each one and keeps the latest.
 */
package io.bidmachine

import android.util.Log

object AnrTracker {
    @Volatile
    var lastDescription: String? = null
        private set

    @Volatile
    var lastTimestamp: Long = 0L
        private set

    @JvmStatic
    fun trackAnr(description: String?, sinceTimestamp: Long, timestamp: Long) {
        lastDescription = description
        lastTimestamp = timestamp
        Log.w("AnrTracker", "ANR at $timestamp (since $sinceTimestamp): $description")
    }
}
