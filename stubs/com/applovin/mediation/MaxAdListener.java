/*
 * Stand-in for AppLovin MAX's ad listener: the calls com.applovin.impl.x2_2 makes on it.
 */
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
