/*
 * Starts crash reporting: cleans up the stored reports, installs the crash handler when the
 * configs allow it, then flushes. flush posts each due report's JSON to its reporting URL,
 * deletes the delivered ones and, at the first failure, puts the rest off by RETRY_DELAY_MS.
 */
package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.internal.configs.ConfigSnapshot;
import com.moloco.sdk.internal.error.crash.data.CrashReportRepository;
import com.moloco.sdk.internal.error.crash.data.local.CrashReportEntity;
import com.moloco.sdk.internal.error.crash.data.local.ReportMutationCallable;
import com.moloco.sdk.internal.error.crash.data.local.TimeRangeUpdateCallable;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CrashReportManager {
    /**
     * One hour in milliseconds (60 × 60 × 1000 = 3600000), used as the delay in the range update
     * that deliver runs after a failed post.
     */
    public static final long RETRY_DELAY_MS = 3600000L;

    public final CrashReportingState state;
    public final CrashReportRepository repository;
    public final ConfigSnapshot configs;

    public CrashReportManager(CrashReportingState state, CrashReportRepository repository, ConfigSnapshot configs) {
        this.state = state;
        this.repository = repository;
        this.configs = configs;
    }

    /**
     * A suspend state machine with three labels. Label 0 cleans up the store, label 1 sets the
     * process name, installs the handler when enabled and flushes, and label 2 is the resume after
     * flush. processName, the manager and configs are kept in the frame so they survive
     * suspension.
     */
    public final Object start(String processName, Continuation continuation) {
        CrashConfigContinuation frame;
        if (continuation instanceof CrashConfigContinuation
                && (((CrashConfigContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CrashConfigContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CrashConfigContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.processName = processName;
                frame.manager = this;
                frame.configs = configs;
                frame.label = 1;
                // There is no break here. When cleanUp returns without suspending, control falls
                // through into case 1, which reads back the fields just stored in the frame.
                if (repository.cleanUp(System.currentTimeMillis(), frame) == suspended) {
                    return suspended;
                }
            case 1: {
                ResultKt.throwOnFailure(result);
                CrashReportManager manager = frame.manager;
                // The process name is set before the handler is installed, so every report
                // recorded by that handler carries it.
                manager.state.reporter.processName = frame.processName;
                // With crash reporting disabled, no handler is installed, but stored reports are
                // still flushed.
                if (frame.configs.crashReportingEnabled) {
                    new UncaughtHandlerInstaller(manager.state, null).invoke(CrashReportingScope.scope, frame);
                }
                frame.label = 2;
                if (manager.flush(frame) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Label 0 asks the store for the reports due at the current time, and label 1 receives them
     * after a suspension. Either way, the list is then handed to deliver.
     */
    public final Object flush(Continuation continuation) {
        CrashFlushContinuation frame;
        if (continuation instanceof CrashFlushContinuation
                && (((CrashFlushContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CrashFlushContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CrashFlushContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.manager = this;
                frame.label = 1;
                result = state.reporter.store.getDue(System.currentTimeMillis(), frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // deliver runs its blocking HTTP posts on whatever thread resumes this frame.
        frame.manager.deliver((List<CrashReportEntity>) result);
        return Unit.INSTANCE;
    }

    private void deliver(List<CrashReportEntity> reports) {
        for (CrashReportEntity report : reports) {
            // A report stored without a reporting URL is skipped and left in the store.
            if (report.reportingUrl == null) {
                continue;
            }
            if (post(report)) {
                new ReportMutationCallable(state.reporter.store, report.id, 0).call();
            } else {
                // The loop stops at the first failed post. With now = 1000, the update gets
                // 3601000 and 1000, and no later report in this list is tried.
                long now = System.currentTimeMillis();
                new TimeRangeUpdateCallable(state.reporter.store, now + RETRY_DELAY_MS, now).call();
                return;
            }
        }
    }

    /**
     * Returns true only for a 2xx status. Any IOException, including a malformed URL, a failed
     * connection or a failed write, gives false rather than being thrown.
     */
    private static boolean post(CrashReportEntity report) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(report.reportingUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // The body is the stored JSON encoded as UTF-8, and the stream is closed before
            // getResponseCode waits for the server's answer.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(report.reportJson.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code >= 200 && code < 300;
        } catch (IOException e) {
            // The connection is null here when the URL or openConnection failed, so there is
            // nothing to disconnect.
            if (connection != null) {
                connection.disconnect();
            }
            return false;
        }
    }
}
