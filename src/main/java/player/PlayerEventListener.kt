/*
 * Told when a player's shuffle mode or skip-silence setting changes, and of its cues, volume,
 * surface size, repeat mode, audio session, timeline, media item transitions, media metadata, track
 * selection parameters, cue groups and device, which have empty defaults.
 */
package player

import app.playback.DeviceDetails
import app.playback.MediaInfo
import app.text.CueSet
import app.tracks.SelectionParams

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

    fun onMetadataChanged(mediaMetadata: MediaInfo) {}

    fun onSelectionChanged(parameters: SelectionParams) {}

    fun onTextChanged(cueGroup: CueSet) {}

    fun onDeviceChanged(deviceInfo: DeviceDetails) {}
}
