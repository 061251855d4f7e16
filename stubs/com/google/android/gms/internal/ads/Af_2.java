/*
 * Stand-in for an obfuscated Google Mobile Ads internal device-id manager: t makes the task
 * target for its key r.
 */
package com.google.android.gms.internal.ads;

public class Af_2 {
    public final Targets t;
    public final Object r;

    public Af_2(Targets targets, Object key) {
        t = targets;
        r = key;
    }

    public interface Targets {
        Q7_2 a(Object key, Object options);
    }
}
