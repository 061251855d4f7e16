/*
 * The base of a network adapter that shows a banner: load, show, mute and release, and the
 * renderer configuration the SDK reports. It holds the banner's MRAID view.
 */
package app.adapter

import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration
import mraidads.BannerAdHolder

abstract class AdapterBase : BannerAdHolder(null) {
    abstract fun load(
        contextProvider: ContextProvider,
        callback: AdCallback,
        requestParams: RequestParams,
        unifiedMediationParams: UnifiedParams,
        networkAdUnit: NetworkAdUnit
    )

    open fun show() {}

    open fun setMuted(muted: Boolean) {}

    open fun release() {}

    open fun onRendererConfigured(rendererConfiguration: RendererConfiguration) {}
}
