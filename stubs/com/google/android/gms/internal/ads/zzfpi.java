/*
 * Stand-in for the Google Mobile Ads SDK's internal function over a database: zza_4 applies it.
 */
package com.google.android.gms.internal.ads;

public interface zzfpi {
    Object zza_4(Object database);
}
