/*
 * Prepares a native ad's required assets at once, each within the timeout; the first that fails
 * or runs out of time throws a_2 and ends the native ad.
 */
package com.moloco.sdk.internal.publisher.nativead.parser

import app.support.MiscUtils
import com.moloco.sdk.internal.MolocoFailure
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull

class PrepareRequiredAssets(
    private val assets: List<com.moloco.sdk.internal.publisher.nativead.model.NativeAsset>,
    private val mediaLoader: Lazy<*>,
    private val timeout: Duration,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> List<Pair<Any, Any>> {
    override suspend fun invoke(scope: CoroutineScope): List<Pair<Any, Any>> =
        assets.map { asset ->
            scope.async {
                val result = withTimeoutOrNull(timeout) { MiscUtils.prepareAsset(asset, mediaLoader, timeout) }
                    ?: throw a_2("Timed out preparing asset ${asset.id}")
                if (result is MolocoFailure) {
                    throw a_2(result.a)
                }
                Pair<Any, Any>(asset, result)
            }
        }.awaitAll()
}
