/*
 * Stand-in for an obfuscated Google Mobile Ads internal interstitial ad callback, bound to the
 * listener of the adapter's load.
 */
package com.google.android.gms.internal.ads;

public final class zzbwl {
    public final zzbwa listener;

    public zzbwl(zzbwa listener) {
        this.listener = listener;
    }
}
