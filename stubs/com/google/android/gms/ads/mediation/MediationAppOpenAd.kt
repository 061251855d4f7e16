/* Stand-in for the Google Mobile Ads SDK's MediationAppOpenAd: a loaded mediation ad that shows on request. */
package com.google.android.gms.ads.mediation

import android.content.Context

interface MediationAppOpenAd {
    fun showAd(context: Context)
}
