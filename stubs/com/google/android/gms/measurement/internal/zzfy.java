/*
 * Stand-in for Google measurement's feature flags: each flag is named by its key.
 */
package com.google.android.gms.measurement.internal;

public final class zzfy {
    public static final String e1 = "measurement.sessions.session_elapsed_time";
}
