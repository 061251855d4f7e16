/*
 * Stand-in for Google measurement's flag store: i is the process-wide store, whose map a holds the
 * flags resolved per key, and j marks a resolver that has already been resolved.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

public class zzpg {
    public static zzpg i = new zzpg();

    public static final Object j = new Object();

    public final ConcurrentHashMap<String, p1_2> a = new ConcurrentHashMap<>();
}
