/*
 * Stand-in for Google measurement's service: its configuration e, stored values f, logger g,
 * clock l and event recorder n. j, k and l check that a part was set up before use.
 */
package com.google.android.gms.measurement.internal;

import android.os.SystemClock;

public class zzic {
    public final zzal e = new zzal();
    public final zzhb f = new zzhb();
    public final zzgu g = new zzgu();
    public final Clock l = new Clock();
    public final zzlj n = new zzlj();
    public boolean enabled = true;

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    }

    public boolean b() {
        return enabled;
    }

    public zzlj q() {
        return n;
    }

    public static void j(zzhb part) {
        if (part == null) throw new IllegalStateException("Component not created");
    }

    public static void k(zzlj part) {
        if (part == null) throw new IllegalStateException("Component not created");
    }

    public static void l(zzgu part) {
        if (part == null) throw new IllegalStateException("Component not created");
    }
}
