/* Stand-in for the Google Mobile Ads SDK's MediationBannerAdCallback. */
package com.google.android.gms.ads.mediation

interface MediationBannerAdCallback : MediationAdCallback
