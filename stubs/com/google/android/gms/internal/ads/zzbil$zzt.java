/*
 * Stand-in for Google Mobile Ads' internal message that carries an audio configuration; O sets it.
 */
package com.google.android.gms.internal.ads;

public final class zzbil$zzt {
    public zzbil$zzbl audioConfig;

    public void O(zzbil$zzbl audioConfig) {
        this.audioConfig = audioConfig;
    }
}
