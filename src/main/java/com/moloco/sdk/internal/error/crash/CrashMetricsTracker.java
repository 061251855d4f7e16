/*
 * Counts captured crashes on an EventRecorder.
 */
package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.acm.recorder.EventRecorder;

public final class CrashMetricsTracker {
    public final EventRecorder recorder;

    public CrashMetricsTracker(EventRecorder recorder) {
        this.recorder = recorder;
    }

    public void trackCrash() {
        // Each call adds one to the crash_captured count, which stays in the recorder until its
        // counts are taken as a batch.
        recorder.count("crash_captured");
    }
}
