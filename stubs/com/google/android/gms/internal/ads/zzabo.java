/*
 * Stand-in for the Google Mobile Ads SDK's internal chain of allocations: zzd is this node's, zze
 * the next node.
 */
package com.google.android.gms.internal.ads;

public interface zzabo {
    zzabn zzd();

    zzabo zze();
}
