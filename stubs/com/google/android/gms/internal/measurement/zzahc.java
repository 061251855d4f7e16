/*
 * Stand-in for an obfuscated Google measurement flag interface: zza reads one on-off flag.
 */
package com.google.android.gms.internal.measurement;

public interface zzahc {
    Object zza();
}
