/*
 * Stand-in for the Google Mobile Ads SDK's internal flag reader: zzc gives it, a reads a flag,
 * which has its default value unless set.
 */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.S1_2;
import java.util.HashMap;
import java.util.Map;

public final class zzba {
    private static final zzba INSTANCE = new zzba();
    private final Map<S1_2, Object> values = new HashMap<>();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object a(S1_2 flag) {
        Object value = values.get(flag);
        return value != null ? value : flag.defaultValue;
    }
}
