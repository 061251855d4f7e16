/*
 * The linear part of a VAST ad, with z what a click on it does. d records its playback failure and
 * g whether it is muted.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdInteraction

class VastLinearPart(@JvmField val z: AdInteraction) {
    /** The video's progress, and the scope the ad runs in. */
    @JvmField
    var w: Any? = null

    @JvmField
    var s: Any? = null

    var failure: LinearPlaybackFailure? = null
        private set

    var muted = false
        private set

    fun d(event: LinearPlaybackFailure) {
        failure = event
    }

    fun g(muted: Boolean) {
        this.muted = muted
    }
}
