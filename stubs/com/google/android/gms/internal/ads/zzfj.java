/*
 * Stand-in for a Google Mobile Ads internal media timestamp adjuster.
 */
package com.google.android.gms.internal.ads;

public class zzfj {
}
