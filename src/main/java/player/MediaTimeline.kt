/*
 * A player's timeline: the position in its window at which each period starts, by period uid.
 * getPeriodByUid fills the period given with that position.
 */
package player

open class MediaTimeline(val periodPositionsUs: Map<Any, Long>) {
    fun isEmpty(): Boolean = periodPositionsUs.isEmpty()

    fun getPeriodByUid(uid: Any, period: PeriodInfo): PeriodInfo {
        period.positionInWindowUs = periodPositionsUs.getValue(uid)
        return period
    }
}
