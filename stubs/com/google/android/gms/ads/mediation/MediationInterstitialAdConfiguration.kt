/* Stand-in for the Google Mobile Ads SDK's MediationInterstitialAdConfiguration. */
package com.google.android.gms.ads.mediation

import android.content.Context
import android.os.Bundle

class MediationInterstitialAdConfiguration(context: Context, serverParameters: Bundle, bidResponse: String = "", watermark: String = "") :
    MediationAdConfiguration(context, serverParameters, bidResponse, watermark)
