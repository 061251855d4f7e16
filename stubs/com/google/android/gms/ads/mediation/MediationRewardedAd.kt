/* Stand-in for the Google Mobile Ads SDK's MediationRewardedAd: a loaded mediation ad that shows on request. */
package com.google.android.gms.ads.mediation

import android.content.Context

interface MediationRewardedAd {
    fun showAd(context: Context)
}
