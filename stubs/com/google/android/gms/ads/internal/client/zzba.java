/*
 * Stand-in for the Google Mobile Ads SDK's internal flag reader: zzc gives it, and a reads a flag,
 * which has its default value.
 */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.S1_2;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object a(S1_2 flag) {
        return flag.defaultValue;
    }
}
