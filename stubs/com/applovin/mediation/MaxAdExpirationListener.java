/*
 * Stand-in for AppLovin MAX's ad expiration listener: told that an expired ad was reloaded.
 */
package com.applovin.mediation;

public interface MaxAdExpirationListener {
    void onExpiredAdReloaded(MaxAd expiredAd, MaxAd newAd);
}
