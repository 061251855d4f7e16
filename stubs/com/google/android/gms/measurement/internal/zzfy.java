/*
 * Stand-in for Google measurement's feature flags: each flag is named by its key; a holds the values
 * the server set.
 */
package com.google.android.gms.measurement.internal;

public final class zzfy {
    public static final String e1 = "measurement.sessions.session_elapsed_time";
    public static final java.util.Map<String, Object> a = new java.util.concurrent.ConcurrentHashMap<>();
}
