/* Stand-in for what the Google Mobile Ads SDK's full-screen mediation callbacks share: the events of MediationAdCallback and a show failure. */
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.AdError

interface MediationFullScreenAdCallback : MediationAdCallback {
    fun onAdFailedToShow(error: AdError)
}
