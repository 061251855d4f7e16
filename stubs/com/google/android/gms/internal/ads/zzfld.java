/*
 * Stand-in for a value that a Google Mobile Ads internal provider gives.
 */
package com.google.android.gms.internal.ads;

public class zzfld {
}
