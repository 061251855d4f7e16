/*
 * Stand-in for an obfuscated Google Mobile Ads internal flag, with its default value.
 */
package com.google.android.gms.internal.ads;

public final class S1_2 {
    public final Object defaultValue;

    public S1_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
