/*
 * Stand-in for the Google Mobile Ads SDK's internal listener of a rewarded item: O hears the
 * reward with its two texts.
 */
package com.google.android.gms.internal.ads;

public interface zzddp {
    void O(zzcce reward, String first, String second);
}
