/*
 * Told when playback's shuffle mode or skip-silence setting changes, and of its cues, volume,
 * surface size, repeat mode and media item transitions, which have empty defaults.
 */
package playback

interface PlaybackListener {
    fun onShuffleModeEnabledChanged(enabled: Boolean)

    fun onSkipSilenceEnabledChanged(enabled: Boolean)

    fun onCues(cues: List<*>) {}

    fun onVolumeChanged(volume: Float) {}

    fun onSurfaceSizeChanged(width: Int, height: Int) {}

    fun onRepeatModeChanged(repeatMode: Int) {}

    fun onMediaItemTransition(mediaItem: PlaybackItem?, reason: Int) {}
}
