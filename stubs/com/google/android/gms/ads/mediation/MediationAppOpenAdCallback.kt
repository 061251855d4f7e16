/* Stand-in for the Google Mobile Ads SDK's MediationAppOpenAdCallback. */
package com.google.android.gms.ads.mediation

interface MediationAppOpenAdCallback : MediationFullScreenAdCallback
