/*
 * Stand-in for the Google Mobile Ads SDK's internal ad loader builder that assembles a Q3_2.
 */
package com.google.android.gms.internal.ads;

public interface zzdoz extends zzdcw {
    zzdoz c(zzfiy requestInfo);

    zzdoz d(zzfic requestConfig);

    Q3_2 zzh();
}
