/*
 * Stand-in for the Google Mobile Ads SDK's internal wrapper of a mediation adapter: a is the
 * adapter, b sets whether it shows immersive.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.ObjectWrapper;

public class zzfmu {
    public final Adapter a;
    public boolean immersive;

    public zzfmu(Adapter adapter) {
        a = adapter;
    }

    public void b(boolean immersive) {
        this.immersive = immersive;
    }

    public interface Adapter {
        void zzh() throws Exception;

        void j1(ObjectWrapper context) throws Exception;
    }
}
