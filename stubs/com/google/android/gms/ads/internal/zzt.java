/*
 * Stand-in for the Google Mobile Ads SDK's internal service holder: zzb gives the one instance.
 */
package com.google.android.gms.ads.internal;

public final class zzt {
    private static final zzt INSTANCE = new zzt();

    public static zzt zzb() {
        return INSTANCE;
    }
}
