/*
 * One row of crash_reports: a stored crash report with its delivery state.
 */
package com.moloco.sdk.internal.error.crash.data.local;

public final class CrashReportEntity {
    public final long id;
    public final String eventId;
    public final String reportJson;
    public final String appVersion;
    public final String reportingUrl;
    public final long crashTimestampMs;
    /**
     * Goes up by one on each reschedule; trim deletes the row once it reaches maxDeliveryAttempts.
     */
    public final int attemptCount;
    /**
     * The row is due, and returned by getDue, once this value is at or before the time given.
     */
    public final long notBeforeMs;
    /**
     * trim and deleteOlderThan remove the row when this is before their cutoff.
     */
    public final long createdAtMs;

    public CrashReportEntity(long id, String eventId, String reportJson, String appVersion, String reportingUrl,
            long crashTimestampMs, int attemptCount, long notBeforeMs, long createdAtMs) {
        this.id = id;
        this.eventId = eventId;
        this.reportJson = reportJson;
        this.appVersion = appVersion;
        this.reportingUrl = reportingUrl;
        this.crashTimestampMs = crashTimestampMs;
        this.attemptCount = attemptCount;
        this.notBeforeMs = notBeforeMs;
        this.createdAtMs = createdAtMs;
    }
}
