/* Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback. */
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.AdLoadCallback

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
