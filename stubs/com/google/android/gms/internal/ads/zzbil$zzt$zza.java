/*
 * Stand-in for the builder of Google Mobile Ads' internal zzbil$zzt message.
 */
package com.google.android.gms.internal.ads;

public final class zzbil$zzt$zza extends zzifg {
    public zzbil$zzt$zza() {
        super(new zzbil$zzt());
    }
}
