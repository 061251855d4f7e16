/*
 * Builds one process-wide coroutine scope for crash work when the class loads. A SupervisorJob
 * with no parent means a failing child does not cancel its siblings; work runs on the IO
 * dispatcher, and a CoroutineErrorHandler is registered under CoroutineExceptionHandler.Key.
 */
package com.moloco.sdk.internal.error.crash;

import handlers.CoroutineErrorHandler;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class CrashReportingScope {
    public static final CoroutineScope scope;

    static {
        CoroutineErrorHandler handler = new CoroutineErrorHandler(CoroutineExceptionHandler.Key, 1);
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()).plus(handler));
    }
}
