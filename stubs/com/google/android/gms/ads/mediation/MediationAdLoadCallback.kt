/* Stand-in for the Google Mobile Ads SDK's MediationAdLoadCallback: an adapter reports its loaded ad, and gets back the callback for the ad's events, or reports a failure. */
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.AdError

interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    fun onSuccess(ad: MediationAdT): MediationAdCallbackT
    fun onFailure(error: AdError)
}
