/*
 * Stand-in for the Google Mobile Ads SDK's internal provider of a value.
 */
package com.google.android.gms.internal.ads;

public interface zzcgo<T> {
    T get();
}
