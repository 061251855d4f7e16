/*
 * Stand-in for Google Play services' Task: the outcome of an asynchronous operation, a result or an
 * exception, set once by its TaskCompletionSource; onSuccessTask chains a continuation on success.
 */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    volatile boolean complete;
    volatile TResult result;
    volatile Exception exception;
    private final List<Runnable> completionActions = new ArrayList<>();

    public boolean isComplete() {
        return complete;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * getResult returns the stored value even while the task is pending or has failed, unlike Play
     * services, which throws IllegalStateException or RuntimeExecutionException in those cases.
     */
    public TResult getResult() {
        return result;
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        whenComplete(() -> executor.execute(() -> {
            if (exception != null) {
                source.trySetException(exception);
                return;
            }
            try {
                Task<TContinuationResult> next = continuation.then(result);
                next.whenComplete(() -> {
                    if (next.exception != null) {
                        source.trySetException(next.exception);
                    } else {
                        source.trySetResult(next.result);
                    }
                });
            } catch (Exception e) {
                source.trySetException(e);
            }
        }));
        return source.getTask();
    }

    void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                completionActions.add(action);
                return;
            }
        }
        action.run();
    }

    void runCompletionActions() {
        List<Runnable> actions;
        synchronized (this) {
            actions = new ArrayList<>(completionActions);
            completionActions.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
