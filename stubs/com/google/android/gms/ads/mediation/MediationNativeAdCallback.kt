/* Stand-in for the Google Mobile Ads SDK's MediationNativeAdCallback. */
package com.google.android.gms.ads.mediation

interface MediationNativeAdCallback : MediationAdCallback
