/*
 * Stand-in for an obfuscated Google Mobile Ads internal factory; a is its one instance.
 */
package com.google.android.gms.internal.ads;

public final class e8_2 {
    public static final e8_2 a = new e8_2();
}
