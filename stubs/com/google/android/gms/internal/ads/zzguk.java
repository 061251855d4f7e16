/*
 * Stand-in for the Google Mobile Ads SDK's internal argument checks: e fails with the formatted
 * message when its condition is false.
 */
package com.google.android.gms.internal.ads;

public final class zzguk {
    private zzguk() {
    }

    public static void e(boolean condition, String format, Object argument) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, argument));
        }
    }
}
