/*
 * Warms the web assets of paywalls: d keeps each URL it is handed once, in order, for the
 * application's web views to load ahead of display; a clears them for an outgoing user.
 */
package com.revenuecat.purchases.ui.revenuecatui.paywalls

import android.app.Application

class PaywallAssetWarmerImpl {
    val warmedUrls = LinkedHashSet<String>()

    fun d(application: Application, urls: List<String>) {
        warmedUrls.addAll(urls)
    }

    fun a(application: Application) {
        warmedUrls.clear()
    }
}
