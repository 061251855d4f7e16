/*
 * An animation of fixed duration (getOffset, in milliseconds) after a delay (getDepth): seekSample
 * gives the values at a play time in nanoseconds, seekSampleTo the velocity there.
 */
package app.flow

interface DurationSpec {
    fun getOffset(): Int

    fun getDepth(): Int

    fun seekSample(time: Long, initial: SeekResult, target: SeekResult, velocity: SeekResult): SeekResult

    fun seekSampleTo(time: Long, initial: SeekResult, target: SeekResult, velocity: SeekResult): SeekResult
}
