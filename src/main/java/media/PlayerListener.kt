/*
 * Told when the player's video size changes.
 */
package media

interface PlayerListener {
    fun onVideoSizeChanged(videoSize: VideoSize)
}
