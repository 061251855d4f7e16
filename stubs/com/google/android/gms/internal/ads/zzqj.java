/*
 * Stand-in for the Google Mobile Ads SDK's internal player id.
 */
package com.google.android.gms.internal.ads;

public class zzqj {
}
