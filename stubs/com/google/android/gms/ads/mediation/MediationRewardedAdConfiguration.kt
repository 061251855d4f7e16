/* Stand-in for the Google Mobile Ads SDK's MediationRewardedAdConfiguration. */
package com.google.android.gms.ads.mediation

import android.content.Context
import android.os.Bundle

class MediationRewardedAdConfiguration(context: Context, serverParameters: Bundle, bidResponse: String = "", watermark: String = "") :
    MediationAdConfiguration(context, serverParameters, bidResponse, watermark)
