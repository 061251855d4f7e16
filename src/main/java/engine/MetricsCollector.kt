/*
 * Collects an engine's metrics events: each is reported with its event time, which names the
 * period it belongs to and when it happened, and its code, and kept in order.
 */
package engine

import android.os.SystemClock
import periods.PeriodId

class MetricsCollector {
    val periods = EnginePeriods()
    val reported = ArrayList<Triple<Pair<PeriodId?, Long>, Int, Any?>>()

    fun buildEventTime(period: PeriodId?): Pair<PeriodId?, Long> = period to SystemClock.elapsedRealtime()

    fun report(eventTime: Pair<PeriodId?, Long>, code: Int, event: Any?) {
        reported.add(Triple(eventTime, code, event))
    }
}
