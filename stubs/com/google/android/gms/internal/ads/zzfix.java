/*
 * Stand-in for a Google Mobile Ads internal factory: each value is a new list of the values of
 * two providers and the context.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class zzfix extends zzinv {
    private final zzinv first;
    private final zzinv second;
    private final zzinv context;

    public zzfix(zzinv first, zzinv second, zzinv context) {
        this.first = first;
        this.second = second;
        this.context = context;
    }

    @Override
    public Object zzb() {
        return Arrays.asList(first.zzb(), second.zzb(), context.zzb());
    }
}
