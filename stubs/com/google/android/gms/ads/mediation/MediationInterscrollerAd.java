/*
 * Stand-in for the Google Mobile Ads SDK's MediationInterscrollerAd: a mediated interscroller banner.
 */
package com.google.android.gms.ads.mediation;

public interface MediationInterscrollerAd {
}
