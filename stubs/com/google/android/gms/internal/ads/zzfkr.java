/*
 * Stand-in for a Google Mobile Ads internal request factory: each value is a new list of its
 * providers' values.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class zzfkr extends zzinv {
    private final zzinv[] providers;

    public zzfkr(zzinv context, zzinv dependency, zzinv loader, zzinv combined, zzinv first, zzinv fallback) {
        providers = new zzinv[] {context, dependency, loader, combined, first, fallback};
    }

    @Override
    public Object zzb() {
        Object[] values = new Object[providers.length];
        for (int i = 0; i < providers.length; i++) {
            values[i] = providers[i].zzb();
        }
        return Arrays.asList(values);
    }
}
