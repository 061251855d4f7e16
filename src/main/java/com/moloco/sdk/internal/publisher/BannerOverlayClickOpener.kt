/*
 * Collects the touches on a banner's click overlay and opens the overlay's URL for each.
 */
package com.moloco.sdk.internal.publisher

import android.content.Intent
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BannerOverlayClickOpener(private val clicks: Flow<Any?>, private val banner: BannerView, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clicks.collect {
            val url = banner.u.overlayUrl ?: return@collect
            banner.b.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
