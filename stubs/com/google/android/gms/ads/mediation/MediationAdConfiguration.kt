/* Stand-in for the Google Mobile Ads SDK's MediationAdConfiguration: what the host hands an adapter for one load. */
package com.google.android.gms.ads.mediation

import android.content.Context
import android.os.Bundle

open class MediationAdConfiguration(
    val context: Context,
    val serverParameters: Bundle,
    val bidResponse: String = "",
    val watermark: String = "",
)
