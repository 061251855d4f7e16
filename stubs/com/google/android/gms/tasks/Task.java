/*
 * Stand-in for Google Play services' Task: the outcome of an asynchronous operation, a result or an
 * exception, set once by its TaskCompletionSource.
 */
package com.google.android.gms.tasks;

public class Task<TResult> {
    volatile boolean complete;
    volatile TResult result;
    volatile Exception exception;

    public boolean isComplete() {
        return complete;
    }

    public Exception getException() {
        return exception;
    }
}
