/*
 * Stand-in for an obfuscated Google Mobile Ads internal media data source.
 */
package com.google.android.gms.internal.ads;

public interface zzhs {
}
