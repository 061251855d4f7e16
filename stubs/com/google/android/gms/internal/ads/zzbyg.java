/*
 * Stand-in for a Google Mobile Ads internal ad loader of a mediated native ad.
 */
package com.google.android.gms.internal.ads;

public class zzbyg {
}
