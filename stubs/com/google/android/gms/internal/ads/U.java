/*
 * Stand-in for an obfuscated Google Mobile Ads internal byte helper: d reads the big-endian int at
 * a position of an array.
 */
package com.google.android.gms.internal.ads;

public final class U {
    private U() {
    }

    public static int d(int position, byte[] data) {
        return ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
    }
}
