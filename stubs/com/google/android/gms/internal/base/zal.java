/*
 * Stand-in for an obfuscated Google Play services base interface: zza supplies a value.
 */
package com.google.android.gms.internal.base;

public interface zal {
    Object zza();
}
