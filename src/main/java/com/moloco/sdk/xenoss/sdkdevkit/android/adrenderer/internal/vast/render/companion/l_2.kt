/*
 * Diagnostics of customer info requests: b records how long one took and the error code it ended
 * with, if any. As a VAST companion it also keeps the ads whose companions are prepared and the
 * resolved URLs it is to show.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import app.geometry.VastAd
import java.net.URL
import java.util.Date

class l_2 {
    val results = ArrayList<Pair<Long, PurchasesErrorCode?>>()
    val preparedAds = ArrayList<VastAd>()
    val shownUrls = ArrayList<URL>()

    companion object {
        @JvmStatic
        fun b(tracker: l_2, error: PurchasesError?, start: Date) {
            synchronized(tracker.results) {
                tracker.results.add(System.currentTimeMillis() - start.time to error?.code)
            }
        }
    }
}
