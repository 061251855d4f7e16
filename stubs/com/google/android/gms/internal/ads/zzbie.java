/*
 * Stand-in for a Google Mobile Ads internal callback that writes its part into a message builder.
 */
package com.google.android.gms.internal.ads;

public interface zzbie {
    void b(zzbil$zzt$zza message);
}
