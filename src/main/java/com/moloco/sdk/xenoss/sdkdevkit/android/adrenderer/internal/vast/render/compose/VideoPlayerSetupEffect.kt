/*
 * Sets a video player up from its saved position and playing state, and saves both back when the
 * player leaves the composition.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.TrackedVideoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Disposable effect that restores a player from saved Compose state on entry and writes its state
 * back on disposal, so playback survives leaving and re-entering the composition.
 */
class VideoPlayerSetupEffect(
    private val player: TrackedVideoPlayer,
    private val scope: CoroutineScope,
    private val savedPositionState: MutableState<Long>,
    private val savedPlaybackState: MutableState<Boolean>,
    private val isPlayingState: State<(Boolean) -> Unit>,
    private val isVisibleState: State<(Boolean) -> Unit>,
    private val onProgressChangedState: State<(Nothing) -> Unit>,
    private val onErrorState: State<(Nothing) -> Unit>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val videoPlayer = player.b
        // Restores before reporting: a saved 12000 ms and true resume the player at 12000 ms,
        // playing.
        videoPlayer.positionMillis = savedPositionState.value
        videoPlayer.isPlaying = savedPlaybackState.value
        // The callback is read from its State when this runs, so the newest one receives the
        // restored flag.
        isPlayingState.value(videoPlayer.isPlaying)
        return effectScope.onDispose {
            // The next setup resumes from here: a player paused at 15000 ms stores 15000 and
            // false.
            savedPositionState.value = videoPlayer.positionMillis
            savedPlaybackState.value = videoPlayer.isPlaying
        }
    }
}
