/* Stand-in for the Google Mobile Ads SDK's internal load listener zzeem: hears a load failure in its internal error form. */
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

open class zzeem {
    open fun u2(error: AdError) {}

    companion object {
        @JvmStatic
        fun x2(error: LoadAdError): AdError = AdError(error.code, error.message, error.domain)
    }
}
