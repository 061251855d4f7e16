/* Mutes or unmutes a video player. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.TrackedVideoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend block that applies a mute setting to the tracked player's video.
 */
class n(private val player: TrackedVideoPlayer, private val isMuted: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writes the flag as given, so true mutes and false unmutes.
        player.b.isMuted = isMuted
    }
}
