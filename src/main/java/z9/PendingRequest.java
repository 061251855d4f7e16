/*
 * A request that waits for a bound service; its task, when it has one, receives the outcome.
 */
package z9;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingRequest {
    public final TaskCompletionSource task;

    public PendingRequest(TaskCompletionSource task) {
        this.task = task;
    }
}
