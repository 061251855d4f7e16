/*
 * Stand-in for Google measurement's stored values of a session: when the app was last active,
 * whether a new session is pending, the session id and the install referrer.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class zzhb {
    public static final long SESSION_TIMEOUT_MILLIS = 1_800_000L;

    public final AtomicLong lastActiveTime = new AtomicLong();
    public final AtomicBoolean sessionPending = new AtomicBoolean();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    public boolean hasSessionTimedOut(long timeMillis) {
        return timeMillis - lastActiveTime.get() > SESSION_TIMEOUT_MILLIS;
    }
}
