/*
 * Stand-in for the Google Mobile Ads SDK's host side of a mediated banner: hands an adapter its
 * load callback, shows the banner view that the adapter loads in the container, keeps the failure
 * it reports, and counts the events that the banner reports afterwards.
 */
package com.google.android.gms.ads.mediation

import android.view.ViewGroup
import com.google.android.gms.ads.AdError

class MediationBannerSlot(private val container: ViewGroup) :
    MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>, MediationBannerAdCallback {
    var failure: AdError? = null
        private set
    var events = 0
        private set

    override fun onSuccess(ad: MediationBannerAd): MediationBannerAdCallback {
        container.addView(ad.getView())
        return this
    }

    override fun onFailure(error: AdError) {
        failure = error
    }

    override fun onAdOpened() {
        events++
    }

    override fun onAdClosed() {
        events++
    }

    override fun reportAdImpression() {
        events++
    }

    override fun reportAdClicked() {
        events++
    }
}
