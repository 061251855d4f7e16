/*
 * A task that an executor runs once; complete turns true when it has run.
 */
package tasks;

public class ResultTask implements Runnable {
    public ResultListener listener;
    public volatile boolean complete;

    @Override
    public void run() {
        complete = true;
    }
}
