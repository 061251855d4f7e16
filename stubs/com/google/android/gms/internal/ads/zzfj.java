/*
 * Stand-in for an obfuscated Google Mobile Ads internal timestamp adjuster: c turns a 90 kHz
 * clock value into microseconds after the given offset.
 */
package com.google.android.gms.internal.ads;

public class zzfj {
    private final long offsetUs;

    public zzfj(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long c(long clockValue) {
        return offsetUs + clockValue * 1000000L / 90000L;
    }
}
