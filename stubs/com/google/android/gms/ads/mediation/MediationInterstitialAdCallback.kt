/* Stand-in for the Google Mobile Ads SDK's MediationInterstitialAdCallback. */
package com.google.android.gms.ads.mediation

interface MediationInterstitialAdCallback : MediationFullScreenAdCallback
