/*
 * Maps a time in microseconds to a position inside a track. A mapper overrides one of the two
 * names; the other hands on to it.
 */
package timing

interface TimeMapper {
    fun clampTime(timeUs: Long): Long = passThrough(timeUs)

    fun passThrough(timeUs: Long): Long = clampTime(timeUs)
}
