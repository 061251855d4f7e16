/* Loads a video's source into the player, seeks where asked and starts it when play is asked. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VideoPlayerRequest
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.TrackedVideoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend block that points a tracked player at a video source, then applies the seek and play
 * requests in one pass.
 */
class LoadVideoSource(
    private val player: TrackedVideoPlayer,
    private val uri: String,
    private val seekToMillis: VideoPlayerRequest,
    private val play: VideoPlayerRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val videoPlayer = player.b
        // Set first, so the position and playing flag written next belong to this source.
        videoPlayer.uri = uri
        // Seeks only when the request's flag is set; a false flag keeps the current position.
        if (seekToMillis.a) videoPlayer.positionMillis = seekToMillis.b
        // Only starts playback: a false flag never pauses, unlike PlayOrPauseVideo.
        if (play.a) videoPlayer.isPlaying = true
    }
}
