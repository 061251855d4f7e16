/*
 * Stand-in for the Google Mobile Ads SDK's internal listener of an ad's show.
 */
package com.google.android.gms.internal.ads;

public interface zzdec {
}
