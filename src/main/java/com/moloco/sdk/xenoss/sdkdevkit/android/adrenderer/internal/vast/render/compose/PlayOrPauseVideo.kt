/* Plays or pauses a video player as play asks. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VideoPlayerRequest
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.TrackedVideoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend block that sets the tracked player's playing state straight from the request's flag.
 */
class PlayOrPauseVideo(private val player: TrackedVideoPlayer, private val play: VideoPlayerRequest, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike loading, a false flag here pauses, so the player's playing state always follows
        // the request.
        player.b.isPlaying = play.a
    }
}
