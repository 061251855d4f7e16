/*
 * Collects a player's analytics events: each is dispatched with its event time, which names the
 * period it belongs to and when it happened, and its code, and kept in order.
 */
package player

import android.os.SystemClock
import source.PeriodHandle

class AnalyticsCollector {
    val periodQueue = PeriodQueue()
    val dispatched = ArrayList<Triple<Pair<PeriodHandle?, Long>, Int, Any?>>()

    fun createEventTime(period: PeriodHandle?): Pair<PeriodHandle?, Long> = period to SystemClock.elapsedRealtime()

    fun dispatch(eventTime: Pair<PeriodHandle?, Long>, code: Int, event: Any?) {
        dispatched.add(Triple(eventTime, code, event))
    }
}
