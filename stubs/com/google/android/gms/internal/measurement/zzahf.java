/*
 * Stand-in for an obfuscated Google measurement flag interface: zza and zzc read its two values.
 */
package com.google.android.gms.internal.measurement;

public interface zzahf {
    Object zza();

    Object zzc();
}
