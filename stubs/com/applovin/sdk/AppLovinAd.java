/*
 * Stand-in for AppLovin's ad: its zone.
 */
package com.applovin.sdk;

public interface AppLovinAd {
    String getZoneId();
}
