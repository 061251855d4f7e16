/*
 * Holds three fixed durations, built once at class load through V_2.z0 from an amount and a unit:
 * 878 milliseconds, 15 minutes and 4 seconds.
 */
package billing;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2;

import time.DurationUnit;
import time.Durations;
import time.TimeSource;

public abstract class TimeoutConstants {
    public static final long retryDelay;
    public static final long cacheTtl;
    public static final long pollInterval;

    static {
        // Reading Durations.source makes sure Durations is initialised before these values are
        // computed.
        TimeSource timeSource = Durations.source;
        DurationUnit datumTimeUnit = DurationUnit.MILLISECONDS;
        retryDelay = V_2.z0(878, datumTimeUnit);
        cacheTtl = V_2.z0(15, DurationUnit.MINUTES);
        pollInterval = V_2.z0(4, DurationUnit.SECONDS);
    }
}
