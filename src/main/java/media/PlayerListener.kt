/*
 * Told when the player's video size, shuffle mode or skip-silence setting changes.
 */
package media

interface PlayerListener {
    fun onVideoSizeChanged(videoSize: VideoSize)

    fun onShuffleModeEnabledChanged(enabled: Boolean)

    fun onSkipSilenceEnabledChanged(enabled: Boolean)
}
