/*
 * Stand-in for a Google Mobile Ads internal bit reader over a byte array: a is the array, d sets
 * the bit position, h reads bits and f skips them.
 */
package com.google.android.gms.internal.ads;

import bits.BitReader;

public final class zzet extends BitReader {
    public final byte[] a;

    public zzet(byte[] data, int limit) {
        super(data, limit);
        a = data;
    }

    public void d(int position) {
        setPosition(position);
    }

    public int h(int count) {
        return readBits(count);
    }

    public void f(int count) {
        skipBits(count);
    }
}
