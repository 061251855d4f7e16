/*
 * Stand-in for an obfuscated Google Play services common interface: zza supplies a value.
 */
package com.google.android.gms.internal.common;

public interface zzd {
    Object zza();
}
