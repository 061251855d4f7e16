/*
 * Stand-in for Google Play services' SuccessContinuation: the step run with a task's result, giving
 * the next task.
 */
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
