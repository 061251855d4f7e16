/*
 * The activity a static full-screen ad is shown in. i is the ad now shown, if any: e is its
 * renderer, and the renderer's d hears each press of its buttons (b).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import android.app.Activity
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2

class StaticAdActivity : Activity() {
    class Shown(@JvmField val e: Renderer)

    class Renderer(@JvmField val d: ButtonEvents)

    fun interface ButtonEvents {
        fun b(event: d_2)
    }

    companion object {
        @JvmField
        var i: Shown? = null
    }
}
