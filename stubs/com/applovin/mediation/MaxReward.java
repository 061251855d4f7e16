/*
 * Stand-in for AppLovin MAX's reward, which a rewarded ad's listener is handed.
 */
package com.applovin.mediation;

public interface MaxReward {
}
