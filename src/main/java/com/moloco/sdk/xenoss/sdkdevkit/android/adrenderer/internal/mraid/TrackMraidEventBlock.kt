/*
 * Tracks one MRAID event on its controller's events tracker, as a coroutine body.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.MraidAdController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TrackMraidEventBlock(
    private val tracker: MraidAdController.Events,
    private val event: TrackingEvent,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.tracked.add(event)
    }
}
