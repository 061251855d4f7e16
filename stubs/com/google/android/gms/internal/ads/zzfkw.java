/*
 * Stand-in for the Google Mobile Ads SDK's internal provider: zzb_3 gives its value.
 */
package com.google.android.gms.internal.ads;

public interface zzfkw {
    zzfld zzb_3();
}
