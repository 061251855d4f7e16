/*
 * Keeps a banner's state on whether its ad is displayed, following the shown state of its view.
 */
package com.moloco.sdk.internal.publisher

import kotlin.coroutines.Continuation

class U(private val banner: BannerView, private val state: AdDisplayState, completion: Continuation<*>?) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(displayed: Boolean) {
        state.displayed = displayed
    }
}
