/*
 * Stand-in for the Google Mobile Ads SDK's internal client log: zzd debug, zzi warning, zzg and zzh
 * error.
 */
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    private static final String TAG = "Ads";

    private zzo() {
    }

    public static void zzd(String message) {
        Log.d(TAG, message);
    }

    public static void zzi(String message) {
        Log.w(TAG, message);
    }

    public static void zzh(String message) {
        Log.e(TAG, message);
    }

    public static void zzg(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
