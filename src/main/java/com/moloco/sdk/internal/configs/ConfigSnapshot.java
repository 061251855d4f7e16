/*
 * The crash-reporting settings in force: whether crashes are captured, where stored reports are
 * delivered (none when null) and the limits that apply.
 */
package com.moloco.sdk.internal.configs;

import com.moloco.sdk.internal.error.crash.CrashReportingTunables;

public final class ConfigSnapshot {
    public final boolean crashReportingEnabled;
    public final String reportingUrl;
    public final CrashReportingTunables tunables;

    public ConfigSnapshot(boolean crashReportingEnabled, String reportingUrl, CrashReportingTunables tunables) {
        this.crashReportingEnabled = crashReportingEnabled;
        this.reportingUrl = reportingUrl;
        this.tunables = tunables;
    }
}
