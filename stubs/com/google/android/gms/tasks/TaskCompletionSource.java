/*
 * Stand-in for Google Play services' TaskCompletionSource: completes its Task once, running what
 * waits on it; later attempts leave it unchanged and return false, or throw through setResult and
 * setException.
 */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public boolean trySetException(Exception exception) {
        synchronized (task) {
            if (task.complete) {
                return false;
            }
            task.exception = exception;
            task.complete = true;
            task.notifyAll();
        }
        task.runCompletionActions();
        return true;
    }

    public boolean trySetResult(TResult result) {
        synchronized (task) {
            if (task.complete) {
                return false;
            }
            task.result = result;
            task.complete = true;
            task.notifyAll();
        }
        task.runCompletionActions();
        return true;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
