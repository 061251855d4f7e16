/*
 * Stand-in for PubMatic's MRAID renderer: b hands an ad's call-to-action overlay data to its listener.
 */
package com.pubmatic.sdk.webrendering.mraid

import org.json.JSONObject

class POBMraidRenderer {
    fun interface POBCTAOverlayDataListener {
        fun a(data: JSONObject)
    }

    companion object {
        @JvmStatic
        fun b(listener: POBCTAOverlayDataListener, data: JSONObject) {
            listener.a(data)
        }
    }
}
