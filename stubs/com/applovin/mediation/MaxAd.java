/*
 * Stand-in for AppLovin MAX's ad: its ad unit.
 */
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
