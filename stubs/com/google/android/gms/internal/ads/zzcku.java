/*
 * Stand-in for an obfuscated Google Mobile Ads internal feature flag holder.
 */
package com.google.android.gms.internal.ads;

public final class zzcku {
    public static boolean x;

    private zzcku() {
    }
}
