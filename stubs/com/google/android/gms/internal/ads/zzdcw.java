/*
 * Stand-in for the Google Mobile Ads SDK's internal ad loader builder: it takes the request info
 * and config.
 */
package com.google.android.gms.internal.ads;

public interface zzdcw {
    zzdcw a(zzfiy requestInfo);

    zzdcw b(zzfic requestConfig);
}
