/*
 * Stand-in for Google measurement's logger: its levels (errors h to j, warnings k to m, info n,
 * verbose o, debug p) and its tag.
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzgu {
    public final zzgs h = new zzgs(Log.ERROR, Y());
    public final zzgs i = new zzgs(Log.ERROR, Y());
    public final zzgs j = new zzgs(Log.ERROR, Y());
    public final zzgs k = new zzgs(Log.WARN, Y());
    public final zzgs l = new zzgs(Log.WARN, Y());
    public final zzgs m = new zzgs(Log.WARN, Y());
    public final zzgs n = new zzgs(Log.INFO, Y());
    public final zzgs o = new zzgs(Log.VERBOSE, Y());
    public final zzgs p = new zzgs(Log.DEBUG, Y());

    public String Y() {
        return "FA";
    }
}
