/* Stand-in for the Google Mobile Ads SDK's RewardItem: the type and amount of a reward. */
package com.google.android.gms.ads.rewarded

data class RewardItem(val type: String, val amount: Int) {
    companion object {
        @JvmField val DEFAULT_REWARD = RewardItem("", 0)
    }
}
