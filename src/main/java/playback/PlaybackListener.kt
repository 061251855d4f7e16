/*
 * Told when playback's shuffle mode or skip-silence setting changes.
 */
package playback

interface PlaybackListener {
    fun onShuffleModeEnabledChanged(enabled: Boolean)

    fun onSkipSilenceEnabledChanged(enabled: Boolean)
}
