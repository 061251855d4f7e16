/*
 * The player as its analytics see it: its timeline and the period it is playing.
 */
package app.player

import app.source.PeriodId

open class PeriodPlayerBase(private val timeline: Any?, val currentPeriodId: PeriodId?) {
    fun getTimeline(): Any? = timeline
}
