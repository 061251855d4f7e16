/*
 * Stand-in for an obfuscated Google Mobile Ads internal parsable byte array: a is the data, b the
 * read position and c the limit; b() reads a big-endian int.
 */
package com.google.android.gms.internal.ads;

public class zzeu {
    public byte[] a;
    public int b;
    public int c;

    public zzeu() {
        a = zzfm.b;
    }

    /** Resets to an empty buffer of the given limit, reusing the array when it is large enough. */
    public void y(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    /** Resets to read the given data up to limit. */
    public void z(int limit, byte[] data) {
        a = data;
        b = 0;
        c = limit;
    }

    public int B() {
        return c - b;
    }

    public void E(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException();
        }
        b = position;
    }

    public void G(int count) {
        E(b + count);
    }

    public int K() {
        return a[b++] & 0xFF;
    }

    public void H(int offset, int length, byte[] buffer) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }

    public int b() {
        int value = ((a[b] & 0xFF) << 24) | ((a[b + 1] & 0xFF) << 16) | ((a[b + 2] & 0xFF) << 8) | (a[b + 3] & 0xFF);
        b += 4;
        return value;
    }

    public int L() {
        int value = ((a[b] & 0xFF) << 8) | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }
}
