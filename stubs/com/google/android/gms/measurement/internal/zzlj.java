/*
 * Stand-in for Google measurement's event recorder: keeps the events and user properties it is
 * given, in order, and ends the current analytics session on T.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class zzlj {
    public final List<String> events = new ArrayList<>();
    public final List<Bundle> eventParameters = new ArrayList<>();
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    public int sessionsEnded;

    public void W(long timeMillis, long elapsedMillis, Bundle parameters, String origin, String name) {
        events.add(name);
        eventParameters.add(parameters);
    }

    public void Z(long timeMillis, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public void T() {
        sessionsEnded++;
    }
}
