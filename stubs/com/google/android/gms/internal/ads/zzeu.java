/*
 * Stand-in for a Google Mobile Ads internal byte reader: K reads an unsigned byte, G skips bytes,
 * B gives the bytes left and H copies bytes out.
 */
package com.google.android.gms.internal.ads;

import mediautil.ByteReader;

public final class zzeu extends ByteReader {
    public zzeu() {
        super(new byte[0]);
    }

    public int K() {
        return readUnsignedByte();
    }

    public void G(int count) {
        skipBytes(count);
    }

    public int B() {
        return bytesLeft();
    }

    public void H(int offset, int length, byte[] buffer) {
        readBytes(buffer, offset, length);
    }
}
