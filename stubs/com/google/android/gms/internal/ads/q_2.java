/*
 * Stand-in for an obfuscated Google Mobile Ads internal executor that posts to a handler.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import java.util.concurrent.Executor;

public final class q_2 implements Executor {
    private final Handler handler;

    public q_2(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
