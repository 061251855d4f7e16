/*
 * Loads one media URL through the loader; a failure to fetch is returned, not thrown.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import kotlinx.coroutines.CoroutineScope

class LoadMediaTask(
    private val url: String,
    private val loader: MediaLoader,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> MediaLoadResult {
    override suspend fun invoke(scope: CoroutineScope): MediaLoadResult =
        try {
            LoadedMedia(loader.load(url))
        } catch (e: Exception) {
            MediaLoadResult.Failure(e)
        }
}
