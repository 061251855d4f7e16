/* A period of an engine's timeline: its offset in its window. */
package sequence

class TimelinePeriod {
    var windowOffsetUs = 0L
}
