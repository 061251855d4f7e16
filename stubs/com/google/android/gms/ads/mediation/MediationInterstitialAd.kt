/* Stand-in for the Google Mobile Ads SDK's MediationInterstitialAd: a loaded mediation ad that shows on request. */
package com.google.android.gms.ads.mediation

import android.content.Context

interface MediationInterstitialAd {
    fun showAd(context: Context)
}
