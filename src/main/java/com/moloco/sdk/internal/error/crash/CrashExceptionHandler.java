/*
 * The process-wide uncaught-exception handler: stores the crash as a report, counts it, then hands
 * the exception on to the handler that was in place before.
 */
package com.moloco.sdk.internal.error.crash;

public final class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final CrashReportingState state;
    public final int kind;

    public CrashExceptionHandler(CrashReportingState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            state.reporter.record(thread, throwable);
            state.metricsTracker.trackCrash();
        } catch (Throwable ignored) {
        } finally {
            Thread.UncaughtExceptionHandler previous = state.previousHandler;
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
