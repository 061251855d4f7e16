/*
 * Maps a time in microseconds to a position inside a track.
 */
package timing

interface TimeMapper {
    fun clampTime(timeUs: Long): Long
}
