/* Shows a video player's view once its composable first runs. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.TrackedVideoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend block that makes the player's video view visible.
 */
class ShowVideoPlayerView(private val player: TrackedVideoPlayer, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // a() builds the TextureView lazily on its first call, so this may create the view before
        // showing it.
        player.b.a()?.visibility = android.view.View.VISIBLE
    }
}
