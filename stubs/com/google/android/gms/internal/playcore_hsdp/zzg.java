/*
 * Stand-in for Play Core's obfuscated provider interface: zza gives the value it provides.
 */
package com.google.android.gms.internal.playcore_hsdp;

public interface zzg {
    Object zza();
}
