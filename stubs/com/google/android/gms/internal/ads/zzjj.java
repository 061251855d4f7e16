/*
 * Stand-in for the Google Mobile Ads SDK's internal load control: c is its allocator and n its
 * allocation counters by player.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class zzjj {
    public final zzabp c;
    public final HashMap<Object, Object> n = new HashMap<>();

    public zzjj(zzabp allocator) {
        c = allocator;
    }
}
