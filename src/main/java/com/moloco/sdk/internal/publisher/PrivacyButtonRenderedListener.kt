/*
 * Told that a banner's privacy button is on screen; kind 1 logs it for the banner.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.MolocoLogger

class PrivacyButtonRenderedListener(private val banner: BannerView, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) MolocoLogger.debug("BannerViewImpl", "Privacy button rendered")
    }
}
