/*
 * ironSource's task poster (obfuscated name): c posts a task to the main thread, or runs it where
 * it is called when it need not be on the main thread.
 */
package com.ironsource;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {
    public static void c(Runnable task, boolean onMainThread) {
        if (onMainThread) {
            new Handler(Looper.getMainLooper()).post(task);
        } else {
            task.run();
        }
    }
}
