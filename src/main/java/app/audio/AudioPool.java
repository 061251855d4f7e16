/*
 * The shared state of asynchronous audio track releases: the lock, the number of releases still
 * pending and the executor they run on, which the last release shuts down.
 */
package app.audio;

import java.util.concurrent.ExecutorService;

public final class AudioPool {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioPool() {
    }
}
