/*
 * Stand-in for an obfuscated Google Play services stats interface: zza supplies a value.
 */
package com.google.android.gms.internal.stats;

public interface zze {
    Object zza();
}
