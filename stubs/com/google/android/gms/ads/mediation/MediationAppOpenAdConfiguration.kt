/* Stand-in for the Google Mobile Ads SDK's MediationAppOpenAdConfiguration. */
package com.google.android.gms.ads.mediation

import android.content.Context
import android.os.Bundle

class MediationAppOpenAdConfiguration(context: Context, serverParameters: Bundle, bidResponse: String = "", watermark: String = "") :
    MediationAdConfiguration(context, serverParameters, bidResponse, watermark)
