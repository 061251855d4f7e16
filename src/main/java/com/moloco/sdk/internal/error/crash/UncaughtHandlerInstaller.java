/*
 * A coroutine body that makes a CrashExceptionHandler the JVM-wide default uncaught-exception
 * handler, guarded by the CrashReportingState it carries. create copies that state into a fresh
 * instance. invoke builds one and runs invokeSuspend directly with Unit, and the body does all its
 * work without suspending. The handler that was in place before is stored on the state.
 */
package com.moloco.sdk.internal.error.crash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UncaughtHandlerInstaller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CrashReportingState state;

    public UncaughtHandlerInstaller(CrashReportingState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UncaughtHandlerInstaller(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is ignored and Unit is always returned. This is only correct
        // because the body never suspends.
        UncaughtHandlerInstaller installer = (UncaughtHandlerInstaller) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        installer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any handler is touched.
        ResultKt.throwOnFailure(obj);
        CrashReportingState crashReportingState = this.state;
        // Installed only once; the previous default handler is kept in the state.
        if (crashReportingState.previousHandler == null) {
            // The current default is captured before it is replaced, so the earlier handler stays
            // reachable through the same state object that the new handler receives.
            crashReportingState.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler(crashReportingState, 0));
        }
        return Unit.INSTANCE;
    }
}
