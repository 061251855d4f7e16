/*
 * Stand-in for an obfuscated Google Mobile Ads internal factory of media data sources.
 */
package com.google.android.gms.internal.ads;

public interface zzhr {
    zzhs zza();
}
