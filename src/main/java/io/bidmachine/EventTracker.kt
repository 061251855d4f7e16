/*
 * Tracks the SDK's events: each finished event is kept with the error it ended with, if any.
 */
package io.bidmachine

import errors.AdError
import java.util.concurrent.ConcurrentHashMap

class EventTracker(private val kind: Int) {
    private val finished = ConcurrentHashMap<TrackEventType, Result<Unit>>()

    fun eventFinish(type: TrackEventType, adsType: Any?, parameters: Any?, error: AdError?) {
        finished[type] = if (error == null) Result.success(Unit) else Result.failure(error)
    }

    fun lastResult(type: TrackEventType): Result<Unit>? = finished[type]
}
