/*
 * Stand-in for the Google Mobile Ads SDK's internal ad callback handed back to an adapter, over
 * the adapter listener.
 */
package com.google.android.gms.internal.ads;

public final class zzbwl {
    public final zzbwa listener;

    public zzbwl(zzbwa listener) {
        this.listener = listener;
    }
}
