/*
 * Stand-in for a Google Mobile Ads internal transport-stream section payload reader: q sets it up
 * with the timestamp adjuster, output and track ids, and r takes one section's payload.
 */
package com.google.android.gms.internal.ads;

public interface zzarh {
    void q(zzfj timestampAdjuster, zzagk output, zzarv idGenerator);

    void r(zzeu data);
}
