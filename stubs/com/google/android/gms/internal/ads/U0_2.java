/*
 * Stand-in for an obfuscated Google Mobile Ads internal reader of MPEG program stream packs: a
 * reads the system clock reference of the pack header at the buffer's position, leaving the
 * position unchanged, or gives -9223372036854775807 when too few bytes remain or a marker bit is
 * wrong.
 */
package com.google.android.gms.internal.ads;

public final class U0_2 {
    private U0_2() {
    }

    public static long a(zzeu buffer) {
        if (buffer.B() < 9) {
            return -9223372036854775807L;
        }
        byte[] d = buffer.a;
        int p = buffer.b;
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 0x04) != 0x04 || (d[p + 4] & 0x04) != 0x04
                || (d[p + 5] & 0x01) != 0x01 || (d[p + 8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return (((d[p] & 0x38L) >> 3) << 30) | ((d[p] & 0x03L) << 28) | ((d[p + 1] & 0xFFL) << 20)
                | (((d[p + 2] & 0xF8L) >> 3) << 15) | ((d[p + 2] & 0x03L) << 13) | ((d[p + 3] & 0xFFL) << 5)
                | ((d[p + 4] & 0xF8L) >> 3);
    }
}
