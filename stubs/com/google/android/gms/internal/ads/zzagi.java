/*
 * Stand-in for an obfuscated Google Mobile Ads internal byte input: f copies the next length bytes
 * of its data into target from offset, and reading past the end fails; g copies them without
 * moving on. zzn is the position and zzo the length.
 */
package com.google.android.gms.internal.ads;

public class zzagi {
    public final byte[] data;
    public int position;

    public zzagi(byte[] data) {
        this.data = data;
    }

    public void f(int offset, int length, byte[] target) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public void g(int offset, int length, byte[] target) {
        System.arraycopy(data, position, target, offset, length);
    }

    public long zzn() {
        return position;
    }

    public long zzo() {
        return data.length;
    }
}
