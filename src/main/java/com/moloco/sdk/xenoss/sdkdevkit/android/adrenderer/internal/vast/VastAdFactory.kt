/*
 * Makes a VAST ad from the VAST documents a response held, for the mediation adapter that shows it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.common_adapter_internal.AdapterInfo

class VastAdFactory {
    data class VastAd(val documents: List<*>, val adapterInfo: AdapterInfo)

    companion object {
        @JvmStatic
        fun create(documents: List<*>, adapterInfo: AdapterInfo): VastAd = VastAd(documents, adapterInfo)
    }
}
