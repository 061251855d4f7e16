/*
 * Stand-in for Google measurement's flag resolver: a resolves the flags for a binder.
 */
package com.google.android.gms.internal.measurement;

public interface zzph {
    zzpg a(zzlk binder);
}
