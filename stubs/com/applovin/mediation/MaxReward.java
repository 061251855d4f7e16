/*
 * Stand-in for AppLovin MAX's reward: its label and amount.
 */
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
