/*
 * Stand-in for a Google measurement internal: the sink that log lines of the measurement
 * service reach, with their level, message, arguments and where they came from.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzr {
    void g(int level, String message, List<Object> args, boolean service, boolean remote);
}
