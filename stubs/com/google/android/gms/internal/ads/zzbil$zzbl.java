/*
 * Stand-in for Google Mobile Ads' internal audio configuration message: an enabled flag (D reads
 * it, F sets it) and a mode (G sets it); E starts a builder.
 */
package com.google.android.gms.internal.ads;

public final class zzbil$zzbl {
    public boolean enabled;
    public int mode;

    public static zzifg E() {
        return new zzifg(new zzbil$zzbl());
    }

    public boolean D() {
        return enabled;
    }

    public void F(boolean enabled) {
        this.enabled = enabled;
    }

    public void G(int mode) {
        this.mode = mode;
    }
}
