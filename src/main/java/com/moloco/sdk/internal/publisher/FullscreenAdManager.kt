/*
 * A Moloco full-screen ad manager: its context (b), the builder of a display configuration (h) and
 * the services its renderers report to (d, g, k, m). i is what it shows now, and r and s the
 * configuration and close delay of a static ad. b replaces the shown renderer.
 */
package com.moloco.sdk.internal.publisher

import android.content.Context
import com.moloco.sdk.internal.ortb.model.BidDisplaySettings
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m

class FullscreenAdManager(
    @JvmField val b: Context,
    @JvmField val h: (BidDisplaySettings?) -> Any,
    @JvmField val d: Any? = null,
    @JvmField val g: Any? = null,
    @JvmField val k: Any? = null,
    @JvmField val m: Any? = null
) {
    @JvmField
    val i = AdDisplayState()

    @JvmField
    var r: m? = null

    @JvmField
    var s: Int? = null

    fun b(renderer: Any?) {
        i.renderer = renderer
    }
}
