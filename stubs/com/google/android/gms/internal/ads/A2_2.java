/*
 * Stand-in for an obfuscated Google Mobile Ads internal ad callback handed back to an adapter,
 * over the adapter listener.
 */
package com.google.android.gms.internal.ads;

public final class A2_2 {
    public final zzbwa listener;

    public A2_2(zzbwa listener) {
        this.listener = listener;
    }
}
