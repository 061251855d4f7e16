/*
 * Prepares a native ad's optional assets at once, each within the timeout; one that fails or runs
 * out of time is paired with its failure and the others still count.
 */
package com.moloco.sdk.internal.publisher.nativead.parser

import app.support.MiscUtils
import com.moloco.sdk.internal.MolocoFailure
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull

class PrepareOptionalAssets(
    private val assets: List<com.moloco.sdk.internal.publisher.nativead.model.NativeAsset>,
    private val mediaLoader: Lazy<*>,
    private val timeout: Duration,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> List<Pair<Any, Any>> {
    override suspend fun invoke(scope: CoroutineScope): List<Pair<Any, Any>> =
        assets.map { asset ->
            scope.async {
                val result = withTimeoutOrNull(timeout) { MiscUtils.prepareAsset(asset, mediaLoader, timeout) }
                Pair<Any, Any>(asset, result ?: MolocoFailure("Timed out preparing asset ${asset.id}"))
            }
        }.awaitAll()
}
