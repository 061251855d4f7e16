/*
 * Stand-in for an obfuscated Google Mobile Ads internal banner ad callback, bound to the listener
 * of the adapter's load.
 */
package com.google.android.gms.internal.ads;

public final class A2_2 {
    public final zzbwa listener;

    public A2_2(zzbwa listener) {
        this.listener = listener;
    }
}
