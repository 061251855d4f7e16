/*
 * Stand-in for the Google Mobile Ads SDK's internal provider of one given instance: a takes a
 * required instance, b one that may be null.
 */
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class zzinx extends zzinv {
    private final Object instance;

    private zzinx(Object instance) {
        this.instance = instance;
    }

    public static zzinx a(Object instance) {
        return new zzinx(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    public static zzinx b(Object instance) {
        return new zzinx(instance);
    }

    @Override
    public Object zzb() {
        return instance;
    }
}
