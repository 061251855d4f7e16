/*
 * Stand-in for the Google Mobile Ads SDK's internal media allocator: zza hands out an allocation,
 * j and x take one or a chain back, zzd trims.
 */
package com.google.android.gms.internal.ads;

public interface zzabp {
    zzabn zza();

    void j(zzabn allocation);

    void x(zzabo chain);

    void zzd();
}
