/*
 * Stand-in for the Google Mobile Ads SDK's internal parcel of an ad error: its code, message and domain.
 */
package com.google.android.gms.ads.internal.client;

public final class zze {
    public final int zza;
    public final String zzb;
    public final String zzc;

    public zze(int code, String message, String domain) {
        zza = code;
        zzb = message;
        zzc = domain;
    }
}
