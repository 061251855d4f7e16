/*
 * Stand-in for an obfuscated Google Mobile Ads internal result of a timestamp search: its type
 * (-3 none in range, -2 target after, -1 target before, 0 found), the time and the byte offset.
 */
package com.google.android.gms.internal.ads;

public final class zzafr {
    public static final zzafr d = new zzafr(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timeUs;
    public final long offset;

    public zzafr(int type, long timeUs, long offset) {
        this.type = type;
        this.timeUs = timeUs;
        this.offset = offset;
    }
}
