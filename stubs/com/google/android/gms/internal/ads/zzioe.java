/*
 * Stand-in for the Google Mobile Ads SDK's internal dependency check: b fails when a required
 * module is missing.
 */
package com.google.android.gms.internal.ads;

public final class zzioe {
    private zzioe() {
    }

    public static <T> void b(Class<T> type, T instance) {
        if (instance == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
