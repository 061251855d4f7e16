/*
 * Stand-in for the Google Mobile Ads SDK's internal mediation configuration: c is the client's
 * version.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public class zzeoq {
    public final VersionInfoParcel c;

    public zzeoq(VersionInfoParcel version) {
        c = version;
    }
}
