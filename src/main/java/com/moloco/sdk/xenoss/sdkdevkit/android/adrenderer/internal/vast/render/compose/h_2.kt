/* Shows a video player's view once its composable first runs. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.s_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class h_2(private val player: s_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.b.a()?.visibility = android.view.View.VISIBLE
    }
}
