/*
 * A batch of subtitle cues with the time it starts, lasts and ends, in microseconds.
 */
package subtitle

class TimedCues(val cues: List<Any?>, val startTimeUs: Long, val durationUs: Long) {
    val endTimeUs: Long
        get() = startTimeUs + durationUs
}
