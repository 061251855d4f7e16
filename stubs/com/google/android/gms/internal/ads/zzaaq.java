/*
 * Stand-in for the Google Mobile Ads SDK's internal track selection parameters.
 */
package com.google.android.gms.internal.ads;

public class zzaaq {
}
