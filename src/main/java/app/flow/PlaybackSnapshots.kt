/* Copies a playback snapshot with the named fields replaced, as a data class copy does. */
package app.flow

import app.video.PlaybackSnapshot

fun PlaybackSnapshot.copy(
    prepared: Boolean = this.prepared,
    durationMs: Int = this.durationMs,
    currentPositionMs: Int = this.currentPositionMs,
    isPlaying: Boolean = this.isPlaying,
    audioSessionId: Int = this.audioSessionId,
): PlaybackSnapshot = PlaybackSnapshot.copy(this, prepared, durationMs, currentPositionMs, isPlaying, audioSessionId, 0)
