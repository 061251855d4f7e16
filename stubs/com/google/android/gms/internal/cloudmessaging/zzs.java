/*
 * Stand-in for an obfuscated Google Play services cloudmessaging interface: zza supplies a value.
 */
package com.google.android.gms.internal.cloudmessaging;

public interface zzs {
    Object zza();
}
