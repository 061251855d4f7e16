/*
 * Stand-in for a Google Mobile Ads internal factory that hands on the value of one provider.
 */
package com.google.android.gms.internal.ads;

public final class zzfki extends zzinv {
    private final zzinv source;

    public zzfki(zzinv source) {
        this.source = source;
    }

    @Override
    public Object zzb() {
        return source.zzb();
    }
}
