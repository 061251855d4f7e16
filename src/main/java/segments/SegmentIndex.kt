/*
 * Finds the segments of a media stream by time: their start, duration, offset and index.
 */
package segments

import locations.RangedLocation

interface SegmentIndex {
    fun getStartPositionUs(j: Long, j2: Long): Long

    fun getDefaultDurationUs(j: Long, j2: Long): Long

    fun getOffsetUs(j: Long, j2: Long): Long

    fun getSampleIndex(j: Long): Long

    fun getTimeUs(j: Long): Long

    fun getFirstSampleUs(): Long

    fun getSeekMap(j: Long): RangedLocation

    fun isSeekable(): Boolean

    fun getTotalDurationUs(j: Long, j2: Long): Long
}
