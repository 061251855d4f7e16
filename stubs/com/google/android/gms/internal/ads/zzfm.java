/*
 * Stand-in for an obfuscated Google Mobile Ads internal media constants holder: b is the empty
 * byte array.
 */
package com.google.android.gms.internal.ads;

public final class zzfm {
    public static final byte[] b = new byte[0];

    private zzfm() {
    }
}
