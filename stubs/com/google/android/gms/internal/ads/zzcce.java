/*
 * Stand-in for the Google Mobile Ads SDK's internal reward item.
 */
package com.google.android.gms.internal.ads;

public class zzcce {
}
