/*
 * Immutable limits for crash reporting with value semantics. There is a DEFAULT instance, and
 * equals, hashCode and toString cover all seven fields. Because equality compares every field, two
 * instances built from the same numbers are interchangeable, including as hash keys.
 */
package com.moloco.sdk.internal.error.crash;

public final class CrashReportingTunables {
    /**
     * Arguments follow constructor order, not field order: 20 stored reports, 10 delivery
     * attempts, 5 ANRs per scan, 40 threads per ANR, 250 frames per stack, a cause chain depth of
     * 20, and a TTL of 864000000 ms. The TTL is 10 days (864000000 / 86400000).
     */
    public static final CrashReportingTunables DEFAULT = new CrashReportingTunables(20, 10, 5, 40, 250, 20, 864000000L);

    public final int maxStoredReports;
    public final int maxDeliveryAttempts;
    public final long reportTtlMs;
    public final int maxAnrsPerScan;
    public final int maxThreadsPerAnr;
    public final int maxFramesPerStack;
    public final int maxCauseChainDepth;

    /**
     * reportTtlMs is the last parameter but the third field. Callers must pass arguments in
     * parameter order, or the TTL and a count will silently swap places.
     */
    public CrashReportingTunables(int maxStoredReports, int maxDeliveryAttempts, int maxAnrsPerScan,
            int maxThreadsPerAnr, int maxFramesPerStack, int maxCauseChainDepth, long reportTtlMs) {
        this.maxStoredReports = maxStoredReports;
        this.maxDeliveryAttempts = maxDeliveryAttempts;
        this.reportTtlMs = reportTtlMs;
        this.maxAnrsPerScan = maxAnrsPerScan;
        this.maxThreadsPerAnr = maxThreadsPerAnr;
        this.maxFramesPerStack = maxFramesPerStack;
        this.maxCauseChainDepth = maxCauseChainDepth;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. Long.hashCode mixes the
        // TTL's high and low 32 bits. The fields used must stay the same as the seven that equals
        // compares.
        int result = Integer.hashCode(this.maxStoredReports);
        result = result * 31 + Integer.hashCode(this.maxDeliveryAttempts);
        result = result * 31 + Long.hashCode(this.reportTtlMs);
        result = result * 31 + Integer.hashCode(this.maxAnrsPerScan);
        result = result * 31 + Integer.hashCode(this.maxThreadsPerAnr);
        result = result * 31 + Integer.hashCode(this.maxFramesPerStack);
        return result * 31 + Integer.hashCode(this.maxCauseChainDepth);
    }

    @Override
    public final String toString() {
        // The output lists fields in declaration order. For example, the default starts
        // CrashReportingTunables(maxStoredReports=20, maxDeliveryAttempts=10,
        // reportTtlMs=864000000, and ends maxCauseChainDepth=20).
        StringBuilder sb = new StringBuilder("CrashReportingTunables(maxStoredReports=");
        sb.append(this.maxStoredReports);
        sb.append(", maxDeliveryAttempts=");
        sb.append(this.maxDeliveryAttempts);
        sb.append(", reportTtlMs=");
        sb.append(this.reportTtlMs);
        sb.append(", maxAnrsPerScan=");
        sb.append(this.maxAnrsPerScan);
        sb.append(", maxThreadsPerAnr=");
        sb.append(this.maxThreadsPerAnr);
        sb.append(", maxFramesPerStack=");
        sb.append(this.maxFramesPerStack);
        sb.append(", maxCauseChainDepth=");
        sb.append(this.maxCauseChainDepth);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without any explicit null
        // check.
        if (!(obj instanceof CrashReportingTunables)) {
            return false;
        }
        CrashReportingTunables other = (CrashReportingTunables) obj;
        if (this.maxStoredReports != other.maxStoredReports) {
            return false;
        }
        if (this.maxDeliveryAttempts != other.maxDeliveryAttempts) {
            return false;
        }
        if (this.reportTtlMs != other.reportTtlMs) {
            return false;
        }
        if (this.maxAnrsPerScan != other.maxAnrsPerScan) {
            return false;
        }
        if (this.maxThreadsPerAnr != other.maxThreadsPerAnr) {
            return false;
        }
        if (this.maxFramesPerStack != other.maxFramesPerStack) {
            return false;
        }
        return this.maxCauseChainDepth == other.maxCauseChainDepth;
    }
}
