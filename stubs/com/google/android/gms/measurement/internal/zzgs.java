/*
 * Stand-in for one level of Google measurement's logger: writes a message with its arguments to
 * the Android log at its priority.
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzgs {
    public final int priority;
    public final String tag;

    public zzgs(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void a(String message) {
        Log.println(priority, tag, message);
    }

    public void b(Object arg, String message) {
        Log.println(priority, tag, message + ": " + arg);
    }

    public void c(Object first, Object second, String message) {
        Log.println(priority, tag, message + ": " + first + ", " + second);
    }

    public void d(String message, Object first, Object second, Object third) {
        Log.println(priority, tag, message + ": " + first + ", " + second + ", " + third);
    }
}
