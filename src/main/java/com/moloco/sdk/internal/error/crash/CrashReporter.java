/*
 * Turns an uncaught exception into a stored crash report: the thread, the process and the cause
 * chain with its stack frames, cut to the configured limits, as JSON in crash_reports.
 */
package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.internal.configs.ConfigSnapshot;
import com.moloco.sdk.internal.error.crash.data.local.CrashLogStore;
import com.moloco.sdk.internal.error.crash.data.local.CrashReportEntity;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReporter {
    public final CrashLogStore store;
    public final ConfigSnapshot configs;
    public final String appVersion;
    /**
     * Left mutable and null until CrashReportManager.start sets it. A report recorded before then
     * has no process key, because JSONObject.put with a null value removes the key.
     */
    public String processName;

    public CrashReporter(CrashLogStore store, ConfigSnapshot configs, String appVersion) {
        this.store = store;
        this.configs = configs;
        this.appVersion = appVersion;
    }

    /**
     * Walks the cause chain, keeping at most maxCauseChainDepth causes with at most
     * maxFramesPerStack frames each. For example, with limits 2 and 3, a chain of three keeps the
     * top two causes with three frames each. Returns what store.insert gives.
     */
    public long record(Thread thread, Throwable throwable) throws JSONException {
        CrashReportingTunables tunables = configs.tunables;
        JSONArray causes = new JSONArray();
        for (Throwable cause = throwable; cause != null && causes.length() < tunables.maxCauseChainDepth; cause = cause.getCause()) {
            JSONArray frames = new JSONArray();
            StackTraceElement[] stack = cause.getStackTrace();
            for (int i = 0; i < stack.length && i < tunables.maxFramesPerStack; i++) {
                frames.put(stack[i].toString());
            }
            // A cause whose message is null has no message key, for the same reason as the process
            // key.
            causes.put(new JSONObject().put("type", cause.getClass().getName()).put("message", cause.getMessage())
                    .put("frames", frames));
        }
        JSONObject report = new JSONObject().put("thread", thread.getName()).put("process", processName)
                .put("causes", causes);
        long now = System.currentTimeMillis();
        // One timestamp fills all three time fields, and the current reportingUrl is copied in. A
        // report made while no URL is configured keeps none, so deliver skips it.
        return store.insert(new CrashReportEntity(0L, UUID.randomUUID().toString(), report.toString(), appVersion,
                configs.reportingUrl, now, 0, now, now));
    }
}
