/*
 * Told when playback's shuffle mode or skip-silence setting changes, and of its cues, volume,
 * surface size, repeat mode, media item transitions, media metadata, track selection parameters,
 * stream metadata and device, which have empty defaults.
 */
package playback

import app.playback.DeviceDetails
import app.playback.MediaInfo
import app.text.CueSet
import app.tracks.SelectionParams
import com.google.android.exoplayer2.metadata.Metadata

interface PlaybackListener {
    fun onShuffleModeEnabledChanged(enabled: Boolean)

    fun onSkipSilenceEnabledChanged(enabled: Boolean)

    fun onCues(cues: List<*>) {}

    fun onVolumeChanged(volume: Float) {}

    fun onSurfaceSizeChanged(width: Int, height: Int) {}

    fun onRepeatModeChanged(repeatMode: Int) {}

    fun onMediaItemTransition(mediaItem: PlaybackItem?, reason: Int) {}

    fun onMediaMetadataChanged(mediaMetadata: MediaInfo) {}

    fun onTrackSelectionParametersChanged(parameters: SelectionParams) {}

    fun onCues(cueGroup: CueSet) {}

    fun onMetadata(metadata: Metadata) {}

    fun onDeviceInfoChanged(deviceInfo: DeviceDetails) {}
}
