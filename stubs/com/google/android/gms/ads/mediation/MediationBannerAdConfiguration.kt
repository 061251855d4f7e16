/* Stand-in for the Google Mobile Ads SDK's MediationBannerAdConfiguration: a load's configuration with the requested banner size. */
package com.google.android.gms.ads.mediation

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdSize

class MediationBannerAdConfiguration(
    context: Context,
    serverParameters: Bundle,
    val adSize: AdSize,
    bidResponse: String = "",
    watermark: String = "",
) : MediationAdConfiguration(context, serverParameters, bidResponse, watermark)
