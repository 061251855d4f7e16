/*
 * Stand-in for the Google Mobile Ads SDK's internal listener event: zza_3 delivers it to a target.
 */
package com.google.android.gms.internal.ads;

public interface zzdjm {
    void zza_3(Object target);
}
