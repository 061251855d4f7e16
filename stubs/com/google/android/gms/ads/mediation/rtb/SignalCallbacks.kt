/* Stand-in for the Google Mobile Ads SDK's SignalCallbacks: receives an adapter's bid signal or its failure. */
package com.google.android.gms.ads.mediation.rtb

import com.google.android.gms.ads.AdError

interface SignalCallbacks {
    fun onSuccess(signal: String)
    fun onFailure(error: AdError)
}
