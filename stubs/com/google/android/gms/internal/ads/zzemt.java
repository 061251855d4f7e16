/*
 * Stand-in for the Google Mobile Ads SDK's internal mediated ad: b holds its adapter wrapper.
 */
package com.google.android.gms.internal.ads;

public class zzemt {
    public final Object b;

    public zzemt(Object wrapper) {
        b = wrapper;
    }
}
