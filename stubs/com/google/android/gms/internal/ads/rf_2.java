/*
 * Stand-in for an obfuscated Google Mobile Ads internal allocation counter: d is the count.
 */
package com.google.android.gms.internal.ads;

public final class rf_2 {
    public int d;
}
