/*
 * Builds an ad view's configuration from a bid's display settings: the buttons it shows (a), its
 * layout options (d), and the preset configuration (g). a also holds, made on first use, the display
 * settings used when a bid has none.
 */
package com.moloco.sdk.internal

import com.moloco.sdk.internal.ortb.model.BidDisplaySettings
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BannerViewOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m

object AdViewConfigBuilder {
    class DefaultDisplay {
        private val display by lazy { BidDisplaySettings() }

        fun getValue(): BidDisplaySettings = display
    }

    @JvmField
    val a = DefaultDisplay()

    @JvmStatic
    fun a(display: BidDisplaySettings, withClose: Boolean): List<String> =
        if (display.a && withClose) listOf("close") else emptyList()

    @JvmStatic
    fun d(display: BidDisplaySettings, withClose: Boolean, options: BannerViewOptions): BannerViewOptions = options

    @JvmStatic
    fun g(display: BidDisplaySettings, options: BannerViewOptions): m = m(d(display, true, options), a(display, true), emptyList<String>())
}
