/*
 * Stand-in for an obfuscated Google Mobile Ads internal media constants holder: b is the empty
 * byte array; p makes a handler on the current thread's looper, or the main one.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class zzfm {
    public static final byte[] b = new byte[0];

    private zzfm() {
    }

    public static Handler p() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}
