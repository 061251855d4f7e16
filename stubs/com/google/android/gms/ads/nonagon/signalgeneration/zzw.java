/*
 * Stand-in for the Google Mobile Ads SDK's internal builder of a signal-generation component: zzc takes
 * the request parameters, zzb the signals, and zza_5 builds the component.
 */
package com.google.android.gms.ads.nonagon.signalgeneration;

import com.google.android.gms.internal.ads.zzdcz;

public interface zzw {
    zzw zzc(zzdcz params);
    zzw zzb(zzat signals);
    zzx zza_5();
}
