/*
 * Stand-in for Google measurement's configuration: reads a boolean flag for an app, off unless
 * it is set.
 */
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

public class zzal {
    public final Map<String, Boolean> flags = new HashMap<>();

    public boolean Z(String appId, String flag) {
        return Boolean.TRUE.equals(flags.get(flag));
    }
}
