/*
 * A LevelPlay banner for one ad id: it loads, refreshes on its own until paused, and is destroyed.
 */
package com.unity3d.mediation.banner

class LevelPlayBannerAdView(val adId: String) {
    var loads = 0
    var autoRefresh = true
    var destroyed = false

    fun loadAd() {
        if (!destroyed) {
            loads++
        }
    }

    fun destroy() {
        destroyed = true
    }

    fun resumeAutoRefresh() {
        autoRefresh = true
    }

    fun pauseAutoRefresh() {
        autoRefresh = false
    }
}
