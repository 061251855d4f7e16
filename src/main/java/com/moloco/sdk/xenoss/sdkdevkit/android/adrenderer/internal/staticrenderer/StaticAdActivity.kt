/*
 * The activity a static full-screen ad is shown in. i is the ad now shown, if any: e is its
 * renderer, and the renderer's d hears each press of its buttons (b).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import android.app.Activity
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonPress

class StaticAdActivity : Activity() {
    class Shown(@JvmField val e: Renderer)

    class Renderer(@JvmField val d: ButtonEvents)

    fun interface ButtonEvents {
        fun b(event: AdButtonPress)
    }

    companion object {
        @JvmField
        var i: Shown? = null
    }
}
