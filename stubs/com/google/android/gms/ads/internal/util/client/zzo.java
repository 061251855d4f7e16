/*
 * Stand-in for Google Mobile Ads' internal client logger: debug, error and warning lines under the
 * Ads tag.
 */
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    private zzo() {
    }

    public static void zzd(String message) {
        Log.d("Ads", message);
    }

    public static void zzg(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzi(String message) {
        Log.w("Ads", message);
    }
}
