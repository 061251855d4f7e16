/*
 * A media source part that loads ahead of playback.
 */
package media

interface SequenceLoader {
    fun continueLoading(x: Long): Boolean

    fun getBufferedPositionUs(): Long

    fun getNextLoadPositionUs(): Long

    fun isLoading(): Boolean

    fun reevaluateBuffer(positionUs: Long)
}
