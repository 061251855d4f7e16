/*
 * An engine's timeline: the offset in its window of each period, by period uid. fillPeriod fills
 * the period given with that offset.
 */
package sequence

open class PlaybackTimeline(val windowOffsetsUs: Map<Any, Long>) {
    fun isEmpty(): Boolean = windowOffsetsUs.isEmpty()

    fun fillPeriod(uid: Any, period: TimelinePeriod): TimelinePeriod {
        period.windowOffsetUs = windowOffsetsUs.getValue(uid)
        return period
    }
}
