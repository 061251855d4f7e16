/*
 * Controls an MRAID ad: its events tracker, which tracks events on its scope and hands clicks
 * to the inline installer when there is one.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.TrackingEvent
import kotlinx.coroutines.CoroutineScope

class MraidAdController(val mraidEvents: Events) {
    class Events(val scope: CoroutineScope, val inlineInstaller: InlineInstaller?) {
        val tracked = java.util.concurrent.CopyOnWriteArrayList<TrackingEvent>()
    }

    fun interface InlineInstaller {
        fun handleClick(url: String)
    }
}
