/*
 * Stand-in for a Google Mobile Ads internal marker type of cached-value holders.
 */
package com.google.android.gms.internal.ads;

public interface zzfkx {
}
