/*
 * Stand-in for a Google Mobile Ads internal factory: each value is a new zzfku over the
 * identifier, request, context, cached values, client and two more providers.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class zzfkv extends zzinv {
    private final zzinv[] providers;
    private final zzcpa client;

    public zzfkv(zzinv identifier, zzinv request, zzinv context, zzinv first, zzinv fallback, zzcpa client,
                 zzinv sixth, zzinv seventh) {
        providers = new zzinv[] {identifier, request, context, first, fallback, sixth, seventh};
        this.client = client;
    }

    @Override
    public Object zzb() {
        Object[] values = new Object[providers.length];
        for (int i = 0; i < providers.length; i++) {
            values[i] = providers[i].zzb();
        }
        return new zzfku(Arrays.asList(values), client);
    }
}
