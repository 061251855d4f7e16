/*
 * Stand-in for a Google Mobile Ads internal factory: each value is a new list of the request and
 * the two cached values.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class zzflb extends zzinv {
    private final zzinv request;
    private final zzinv first;
    private final zzinv fallback;

    public zzflb(zzinv request, zzinv first, zzinv fallback) {
        this.request = request;
        this.first = first;
        this.fallback = fallback;
    }

    @Override
    public Object zzb() {
        return Arrays.asList(request.zzb(), first.zzb(), fallback.zzb());
    }
}
