/*
 * Stand-in for the Google Mobile Ads SDK's internal overlay launcher: zza opens the overlay
 * activity of a parcel; the host shows no overlay, so it only logs the request.
 */
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.util.Log;

public final class zzn {
    private zzn() {
    }

    public static void zza(Context context, AdOverlayInfoParcel parcel, boolean fromClick, boolean immersive) {
        Log.d("Ads", "Ad overlay requested");
    }
}
