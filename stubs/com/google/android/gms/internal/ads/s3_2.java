/*
 * Stand-in for an obfuscated Google Mobile Ads internal media data source that reads the first
 * length bytes from a byte source and the rest from an upstream source.
 */
package com.google.android.gms.internal.ads;

public final class s3_2 implements zzhs {
    public final zzhn head;
    public final int headLength;
    public final zzhs upstream;

    public s3_2(zzhn head, int headLength, zzhs upstream) {
        this.head = head;
        this.headLength = headLength;
        this.upstream = upstream;
    }
}
