/*
 * Stand-in for an obfuscated Google Mobile Ads internal factory: a is its one instance, and each
 * value is a new object.
 */
package com.google.android.gms.internal.ads;

public final class d8 extends zzinv {
    public static final d8 a = new d8();

    @Override
    public Object zzb() {
        return new Object();
    }
}
