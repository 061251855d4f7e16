/*
 * Stand-in for the Google Mobile Ads SDK's internal media allocation.
 */
package com.google.android.gms.internal.ads;

public class zzabn {
}
