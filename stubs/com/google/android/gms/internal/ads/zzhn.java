/*
 * Stand-in for an obfuscated Google Mobile Ads internal media data source over a byte array.
 */
package com.google.android.gms.internal.ads;

public final class zzhn implements zzhs {
    public final byte[] data;

    public zzhn(byte[] data) {
        this.data = data;
    }
}
