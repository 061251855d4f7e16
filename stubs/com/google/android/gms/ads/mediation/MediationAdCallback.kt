/* Stand-in for the Google Mobile Ads SDK's MediationAdCallback: the events an adapter reports for a loaded ad. */
package com.google.android.gms.ads.mediation

interface MediationAdCallback {
    fun onAdOpened()
    fun onAdClosed()
    fun reportAdImpression()
    fun reportAdClicked()
}
