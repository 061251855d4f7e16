/*
 * Mutable state shared by the crash-reporting pieces. It holds the reporter, a CrashMetricsTracker
 * built over the global EventRecorder when the object is constructed, and the default handler that
 * was replaced.
 */
package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.acm.recorder.EventRecorder;
import com.moloco.sdk.acm.recorder.EventRecorderProvider;

public final class CrashReportingState {
    public final CrashReporter reporter;
    public final CrashMetricsTracker metricsTracker;
    public Thread.UncaughtExceptionHandler previousHandler;

    public CrashReportingState(CrashReporter reporter) {
        EventRecorder eventRecorder = EventRecorderProvider.getRecorder();
        CrashMetricsTracker tracker = new CrashMetricsTracker(eventRecorder);
        this.reporter = reporter;
        this.metricsTracker = tracker;
    }
}
