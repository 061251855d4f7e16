/*
 * Told when a player's shuffle mode or skip-silence setting changes, and of its cues, volume,
 * surface size, repeat mode, audio session, timeline and media item transitions, which have empty
 * defaults.
 */
package player

interface PlayerEventListener {
    fun onShuffleModeEnabledChanged(enabled: Boolean)

    fun onSkipSilenceEnabledChanged(enabled: Boolean)

    fun onCues(cues: List<*>) {}

    fun onVolumeChanged(volume: Float) {}

    fun onSurfaceSizeChanged(width: Int, height: Int) {}

    fun onRepeatModeChanged(repeatMode: Int) {}

    fun onAudioSessionIdChanged(audioSessionId: Int) {}

    fun onTimelineChanged(reason: Int) {}

    fun onMediaItemTransition(mediaItem: QueueItem?, reason: Int) {}
}
