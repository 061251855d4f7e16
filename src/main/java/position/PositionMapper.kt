/*
 * Maps a time in microseconds to a position inside a track.
 */
package position

interface PositionMapper {
    fun clampTime(timeUs: Long): Long
}
