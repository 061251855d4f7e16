/*
 * VAST ad loader: i reads the VAST document for its media file URL, and h loads that media within
 * a timeout. Both answer MolocoSuccess with the ad or MolocoFailure with the reason.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.internal.MolocoFailure
import com.moloco.sdk.internal.MolocoSuccess
import com.moloco.sdk.internal.MolocoResult
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderableVastAd
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class VastAdLoader(private val mediaLoader: MediaLoader) {
    fun i(vast: String, mtid: String, isNative: Boolean): MolocoResult {
        val mediaUrl = Regex("<MediaFile[^>]*>\\s*(?:<!\\[CDATA\\[)?\\s*(\\S+?)\\s*(?:]]>)?\\s*</MediaFile>")
            .find(vast)?.groupValues?.get(1)
            ?: return MolocoFailure("No media file in VAST ($mtid)")
        return MolocoSuccess(RenderableVastAd(mediaUrl))
    }

    suspend fun h(ad: RenderableVastAd, timeout: Duration): MolocoResult {
        val file = withTimeoutOrNull(timeout) {
            withContext(Dispatchers.IO) { runCatching { mediaLoader.load(ad.mediaUrl) }.getOrNull() }
        }
        return if (file != null) MolocoSuccess(ad.copy(mediaFile = file)) else MolocoFailure("Media not loaded: ${ad.mediaUrl}")
    }
}
