/*
 * IronSource's native ad adapter: a loads an ad for an instance from its JSON and tells the
 * listener, keeping the instance it loaded for.
 */
package com.ironsource.adapters.ironsource.nativeAd

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import org.json.JSONObject

class IronSourceNativeAdAdapter {
    var loadedInstance: String? = null

    companion object {
        @JvmStatic
        fun a(adapter: IronSourceNativeAdAdapter?, json: JSONObject?, listener: NativeAdSmashListener?, instanceId: String?) {
            adapter!!.loadedInstance = instanceId
            listener?.onNativeAdLoaded(AdapterNativeAdData(json), AdapterNativeAdViewBinder())
        }
    }
}
