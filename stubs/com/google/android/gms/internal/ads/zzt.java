/*
 * Stand-in for the Google Mobile Ads SDK's internal media format builder: a id, e language, d
 * selection flags, M accessibility channel, q initialisation data; d and e set the container and
 * sample MIME types.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zzt {
    public String a;
    public String e;
    public int d;
    public int M;
    public List<byte[]> q;
    public String containerMimeType;
    public String sampleMimeType;

    public zzt d(String containerMimeType) {
        this.containerMimeType = containerMimeType;
        return this;
    }

    public zzt e(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
        return this;
    }
}
