/*
 * Ties a ResultTask to the handler that its result belongs to.
 */
package tasks;

import android.os.Handler;

public class ResultListener {
    public final ResultTask task;
    public final Handler handler;

    public ResultListener(ResultTask task, Handler handler) {
        this.task = task;
        this.handler = handler;
    }
}
