/*
 * Stand-in for an obfuscated Google Mobile Ads internal executor over a task target.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class y_2 implements Executor {
    private final Q7_2 target;

    public y_2(Q7_2 target, int kind) {
        this.target = target;
    }

    @Override
    public void execute(Runnable task) {
        target.execute(task);
    }
}
