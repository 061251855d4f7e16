/*
 * Records on a banner's state that its ad has been displayed, once the visibility tracker first
 * says so.
 */
package com.moloco.sdk.internal.publisher

import kotlin.coroutines.Continuation

class RecordBannerDisplayed(private val banner: BannerView, private val state: AdDisplayState, completion: Continuation<*>?) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(displayed: Boolean) {
        if (displayed) state.displayed = true
    }
}
