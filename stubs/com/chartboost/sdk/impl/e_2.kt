/* Stand-in for Chartboost's deferred ad events: b tells the callback of a click, a of a recorded impression. */
package com.chartboost.sdk.impl

import com.chartboost.sdk.ads.Ad_2
import com.chartboost.sdk.callbacks.AdCallback

class e_2 {
    companion object {
        @JvmStatic
        fun b(ad: Ad_2, callback: AdCallback, message: String, dispatcher: e_2): Any = callback.onAdClicked(ad, message)

        @JvmStatic
        fun a(ad: Ad_2, callback: AdCallback, message: String, dispatcher: e_2): Any = callback.onImpressionRecorded(ad, message)
    }
}
