/*
 * Stand-in for the Google Mobile Ads SDK's internal overlay settings: e is whether it shows
 * immersive.
 */
package com.google.android.gms.internal.ads;

public class zzeod {
    public final boolean e;

    public zzeod(boolean immersive) {
        e = immersive;
    }
}
