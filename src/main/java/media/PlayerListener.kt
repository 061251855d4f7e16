/*
 * Told of a player's changes: video size, shuffle and skip-silence modes, cues, volume, surface
 * size, repeat mode, audio session, timeline, media item transitions, available commands and the
 * events of each iteration. Every change but the video size has an empty default.
 */
package media

import player.TimelineInfo

interface PlayerListener {
    fun onVideoSizeChanged(videoSize: VideoSize)

    fun onShuffleModeEnabledChanged(enabled: Boolean)

    fun onSkipSilenceEnabledChanged(enabled: Boolean)

    fun onCues(cues: List<*>) {}

    fun onVolumeChanged(volume: Float) {}

    fun onSurfaceSizeChanged(width: Int, height: Int) {}

    fun onRepeatModeChanged(repeatMode: Int) {}

    fun onAudioSessionIdChanged(audioSessionId: Int) {}

    fun onTimelineChanged(timeline: TimelineInfo?, reason: Int) {}

    fun onMediaItemTransition(mediaItem: MediaEntry?, reason: Int) {}

    fun onAvailableCommandsChanged(availableCommands: FlagSet) {}

    fun onEvents(player: Any?, events: PlayerEvents) {}
}
